/*
 * Defines Dismiss, the dialog's only action, parcelable so it can travel as a ViewIntent.
 */
package dialog

import app.dialog.ViewIntent
import kotlinx.parcelize.Parcelize

/** Actions of a one-button result dialog (saved / uploaded). */
sealed class DialogAction : ViewIntent {
    @Parcelize
    object Dismiss : DialogAction()
}
