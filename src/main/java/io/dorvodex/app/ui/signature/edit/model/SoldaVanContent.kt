/*
 * Packs a document, a source URI, request and result keys, a fragment-manager flag and an optional
 * save mapper into one Parcelable value. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order, because a Parcel is read back by position.
 */
package io.dorvodex.app.ui.signature.edit.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.ui.buro.model.DocumentModel
import app.documents.viewer.DocumentViewerMapper

/**
 * Stops code shrinking from removing or renaming the class, so it can still be unparcelled by
 * name.
 */
@Keep
data class SoldaVanContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val document: DocumentModel = DocumentModel.EMPTY,
    val sourceUri: Uri = Uri.EMPTY,
    val useSupportFragmentManager: Boolean = false,
    val save: DocumentViewerMapper<Uri, Any>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is requestKey, resultKey, document, sourceUri, flag, save; a new field needs
     * the same slot in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(requestKey)
            writeString(resultKey)
            writeParcelable(document, flags)
            writeParcelable(sourceUri, flags)
            // A Parcel has no boolean writer here, so true goes out as 1 and false as 0.
            writeInt(if (useSupportFragmentManager) 1 else 0)
            writeParcelable(save, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldaVanContent> = Creator()
        /**
         * An instance with every default: empty keys, DocumentModel.EMPTY, Uri.EMPTY, false and no
         * save mapper.
         */
        @JvmField
        val EMPTY: SoldaVanContent = SoldaVanContent()
    }

    class Creator : Parcelable.Creator<SoldaVanContent> {
        /**
         * The reads follow the write order, and the `!!` assertions throw on a null in the first
         * four slots. save has no assertion, so a null written for it comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = SoldaVanContent(
            requestKey = parcel.readString()!!,
            resultKey = parcel.readString()!!,
            document = parcel.readParcelable(SoldaVanContent::class.java.classLoader)!!,
            sourceUri = parcel.readParcelable(SoldaVanContent::class.java.classLoader)!!,
            useSupportFragmentManager = parcel.readInt() != 0,
            save = parcel.readParcelable(SoldaVanContent::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<SoldaVanContent?> {
            return arrayOfNulls(size)
        }
    }

}
