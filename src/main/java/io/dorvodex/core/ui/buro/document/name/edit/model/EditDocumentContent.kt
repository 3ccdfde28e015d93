/*
 * Bundles what a name-editing step needs: request and result keys, a name, the document, a
 * fragment-manager flag, and save and cancel handlers. writeToParcel and the Parcel constructor
 * walk the fields in the same order, so they must always change together. EMPTY holds the
 * all-default instance.
 */
package io.dorvodex.core.ui.buro.document.name.edit.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.ui.buro.model.DocumentModel
import java.io.Serializable

@Keep
data class EditDocumentContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val name: String = "",
    val document: DocumentModel = DocumentModel.EMPTY,
    val useSupportFragmentManager: Boolean = false,
    val save: ((DocumentModel) -> Any)? = null,
    val cancel: Parcelable? = null
) : Parcelable {

    /**
     * Each readString is followed by !!, so a null string in the parcel throws instead of falling
     * back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DocumentModel.CREATOR.createFromParcel(parcel),
        useSupportFragmentManager = parcel.readInt() != 0,
        parcel.readSerializable() as ((DocumentModel) -> Any)?,
        parcel.readParcelable(EditDocumentContent::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestKey)
        parcel.writeString(resultKey)
        parcel.writeString(name)
        document.writeToParcel(parcel, flags)
        // The boolean is stored as an Int, and the reader treats any nonzero value as true, so 1
        // reads back true and 0 reads back false.
        parcel.writeInt(if (useSupportFragmentManager) 1 else 0)
        // The save callback travels through the parcel as a serialized lambda
        parcel.writeSerializable(save as Serializable?)
        // The cancel object is read back through readParcelable with this class's class loader; a
        // null cancel reads back as null.
        parcel.writeParcelable(cancel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditDocumentContent> {
        override fun createFromParcel(parcel: Parcel): EditDocumentContent {
            return EditDocumentContent(parcel)
        }

        override fun newArray(size: Int): Array<EditDocumentContent?> {
            return arrayOfNulls(size)
        }

        /**
         * JvmField lets Java callers read EMPTY as a static field instead of through a getter.
         */
        @JvmField
        val EMPTY = EditDocumentContent()
    }

}
