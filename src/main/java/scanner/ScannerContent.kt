/*
 * Parcelable input of the scanner, passed whole as an intent extra.
 */
package scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the scanner is opened for: a plain scan, or a document for an objective (name = its uuid, text = the preferred document name). */
sealed class ScannerContent : Parcelable {
    @Parcelize
    data object Empty : ScannerContent() { @JvmField val Instance = this }

    /**
     * Exposes name and text as JVM fields, so Java can read them without knowing the subclass.
     */
    sealed class Named(@JvmField val name: String, @JvmField val text: String?) : ScannerContent()

    @Parcelize
    data class Replacement(val outerUuid: String, val preferredDocumentName: String?) : Named(outerUuid, preferredDocumentName)
}
