/*
 * Bundles the request and result keys, a document, a fragment-manager flag and optional save and
 * cancel objects into one Parcelable for passing between screens. writeToParcel writes the six
 * fields in declaration order, and ParcelCreator reads them back in that same order, so both must
 * change together.
 */
package io.dorvodex.app.ui.signature.scan.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.ui.buro.model.DocumentModel
import app.documents.viewer.DocumentViewerMapper

@Keep
data class RenneNorContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val document: DocumentModel = DocumentModel.EMPTY,
    val useSupportFragmentManager: Boolean = false,
    val save: DocumentViewerMapper<Uri, Any>? = null,
    val cancel: Parcelable? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel exactly; the Parcel carries no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(requestKey)
            writeString(resultKey)
            writeParcelable(document, flags)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
            // non-zero.
            writeInt(if (useSupportFragmentManager) 1 else 0)
            writeParcelable(save, flags)
            writeParcelable(cancel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RenneNorContent> = ParcelCreator()

        @JvmField
        val EMPTY = RenneNorContent()
    }

    class ParcelCreator : Parcelable.Creator<RenneNorContent> {

        override fun createFromParcel(source: Parcel): RenneNorContent {
            // The `!!` on both keys and on the document holds because writeToParcel always writes
            // them from non-null properties. This class's loader resolves the concrete Parcelable
            // classes being read.
            return RenneNorContent(
                requestKey = source.readString()!!,
                resultKey = source.readString()!!,
                document = source.readParcelable<DocumentModel>(
                    RenneNorContent::class.java.classLoader
                )!!,
                useSupportFragmentManager = source.readInt() != 0,
                save = source.readParcelable(RenneNorContent::class.java.classLoader),
                cancel = source.readParcelable(RenneNorContent::class.java.classLoader)
            )
        }

        /**
         * Used by the framework to create arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<RenneNorContent>(size)
    }
}
