/*
 * Packs a document, a content URI, request and result keys, a fragment-manager flag and two
 * optional Parcelable values, save and cancel, into one Parcelable value. The field layout matches
 * SoldaVanContent with cancel appended last, and writeToParcel and Creator.createFromParcel must
 * keep the same field order.
 */
package io.dorvodex.app.ui.signature.filter.model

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
data class SignatureFilterContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val document: DocumentModel = DocumentModel.EMPTY,
    val contentUri: Uri = Uri.EMPTY,
    val useSupportFragmentManager: Boolean = false,
    val save: DocumentViewerMapper<Uri, Any>? = null,
    val cancel: Parcelable? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is requestKey, resultKey, document, contentUri, flag, save, cancel;
     * reordering a field here without doing the same in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(requestKey)
            writeString(resultKey)
            writeParcelable(document, flags)
            writeParcelable(contentUri, flags)
            // Written as 1 for true and 0 for false; the reader treats any non-zero int as true.
            writeInt(if (useSupportFragmentManager) 1 else 0)
            writeParcelable(save, flags)
            // cancel may be null, and writeParcelable records that null so the matching read
            // returns null.
            writeParcelable(cancel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignatureFilterContent> = Creator()
        /**
         * An instance built entirely from defaults, with neither a save nor a cancel value.
         */
        @JvmField
        val EMPTY: SignatureFilterContent = SignatureFilterContent()
    }

    class Creator : Parcelable.Creator<SignatureFilterContent> {
        /**
         * The reads follow the write order, and the `!!` assertions throw on a null in the first
         * four slots. save and cancel are read without assertions, so either one may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = SignatureFilterContent(
            requestKey = parcel.readString()!!,
            resultKey = parcel.readString()!!,
            document = parcel.readParcelable(SignatureFilterContent::class.java.classLoader)!!,
            contentUri = parcel.readParcelable(SignatureFilterContent::class.java.classLoader)!!,
            useSupportFragmentManager = parcel.readInt() != 0,
            save = parcel.readParcelable(SignatureFilterContent::class.java.classLoader),
            cancel = parcel.readParcelable(SignatureFilterContent::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<SignatureFilterContent?> {
            return arrayOfNulls(size)
        }
    }

}
