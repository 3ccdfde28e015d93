package picker

import app.dialog.ViewEffect
import kotlinx.parcelize.Parcelize

/** Asks the screen to open the system document picker. */
@Parcelize
object SelectAll : ViewEffect

/** Asks the screen to open the system image picker. */
@Parcelize
object ExitSelection : ViewEffect
