/*
 * Wraps an EditDocumentContent as a view effect so it can be parcelled. Both writing and reading
 * are handed entirely to the content's own parcel code.
 */
package io.dorvodex.core.ui.buro.document.name.edit.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewEffect

@Keep
data class EditNameViewEffect(
    val content: EditDocumentContent
) : ViewEffect, Parcelable {

    /**
     * Reads through EditDocumentContent's creator, so the parcel layout matches the content's
     * field order exactly, with nothing before it.
     */
    constructor(parcel: Parcel) : this(
        EditDocumentContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditNameViewEffect> {
        override fun createFromParcel(parcel: Parcel): EditNameViewEffect {
            return EditNameViewEffect(parcel)
        }

        override fun newArray(size: Int): Array<EditNameViewEffect?> {
            return arrayOfNulls(size)
        }
    }

}
