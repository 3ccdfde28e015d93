/*
 * Parcelable outcome of the scanner, carried back in the activity result.
 */
package scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the scanner hands back: nothing, cancelled, or a saved (and maybe uploaded) document. */
sealed class ScannerResult : Parcelable {
    @Parcelize
    data object None : ScannerResult() { @JvmField val Instance = this }

    @Parcelize
    data object Cancelled : ScannerResult()

    /**
     * Groups Saved and Uploaded, so callers can match any success at once.
     */
    sealed class Success : ScannerResult()

    @Parcelize
    data class Saved(@JvmField val identifier: String) : Success()

    @Parcelize
    data class Uploaded(@JvmField val identifier: String, @JvmField val name: String) : Success()
}
