/*
 * Carries the document to edit as a view intent and lets it travel through an Android Parcel. Only
 * the document's own parcel form is written, with nothing added before or after it.
 */
package io.dorvodex.core.ui.buro.document.name.edit.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewIntent
import io.dorvodex.core.ui.buro.model.DocumentModel

@Keep
data class DefaultEditDocumentViewIntent(
    val document: DocumentModel = DocumentModel.EMPTY
) : ViewIntent, Parcelable {

    /**
     * Reads the document directly from the parcel, so the parcel must begin with exactly what
     * writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        DocumentModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        document.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery finds this object because it is named CREATOR. newArray
     * returns empty slots of the given size; for example, size 3 gives three nulls.
     */
    companion object CREATOR : Parcelable.Creator<DefaultEditDocumentViewIntent> {
        override fun createFromParcel(parcel: Parcel): DefaultEditDocumentViewIntent {
            return DefaultEditDocumentViewIntent(parcel)
        }

        override fun newArray(size: Int): Array<DefaultEditDocumentViewIntent?> {
            return arrayOfNulls(size)
        }
    }

}
