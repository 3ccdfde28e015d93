package scanner

import app.dialog.ViewEffect
import kotlinx.parcelize.Parcelize
import scan.Source

/** Asks the screen to start the document scanner. */
@Parcelize
data class ScanRequest(val source: Source) : ViewEffect
