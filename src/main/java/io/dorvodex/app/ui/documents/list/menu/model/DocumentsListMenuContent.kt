/*
 * Holds the texts, buttons and request and result keys for a documents-list menu, and writes its
 * Parcelable form by hand so it can be carried in a Bundle. writeToParcel writes the five optional
 * Content items, then the two keys, then the two flags. ContentCreator reads them back in that
 * same order, so reordering one side alone shifts every later field.
 */
package io.dorvodex.app.ui.documents.list.menu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.ui.common.Content

@Keep
data class DocumentsListMenuContent(
    val title: Content.Text? = null,
    val message: Content.Text? = null,
    val buttonOpenScanner: Content.Button? = null,
    val buttonOpenDocumentPicker: Content.Button? = null,
    val buttonOpenImagePicker: Content.Button? = null,
    val requestKey: String = "",
    val resultKey: String = "",
    val isCancelable: Boolean = true,
    val useSupportFragmentManager: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(title, flags)
        out.writeParcelable(message, flags)
        out.writeParcelable(buttonOpenScanner, flags)
        out.writeParcelable(buttonOpenDocumentPicker, flags)
        out.writeParcelable(buttonOpenImagePicker, flags)
        // The keys are non-null Strings, so parcels written here always hold a string for them,
        // which the reader's !! relies on.
        out.writeString(requestKey)
        out.writeString(resultKey)
        // Booleans travel as ints: 1 for true and 0 for false, and the reader takes any nonzero
        // value as true.
        out.writeInt(if (isCancelable) 1 else 0)
        out.writeInt(if (useSupportFragmentManager) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentsListMenuContent> = ContentCreator()
        /**
         * EMPTY has no texts or buttons, blank keys, cancelable true and the support flag false.
         */
        @JvmField
        val EMPTY: DocumentsListMenuContent = DocumentsListMenuContent()
    }

    class ContentCreator : Parcelable.Creator<DocumentsListMenuContent> {
        override fun createFromParcel(parcel: Parcel): DocumentsListMenuContent {
            // This class's loader is passed so the nested Content values can be rebuilt.
            val classLoader = DocumentsListMenuContent::class.java.classLoader
            return DocumentsListMenuContent(
                parcel.readParcelable(classLoader),
                parcel.readParcelable(classLoader),
                parcel.readParcelable(classLoader),
                parcel.readParcelable(classLoader),
                parcel.readParcelable<Content.Button>(classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DocumentsListMenuContent?> = arrayOfNulls(size)
    }
}
