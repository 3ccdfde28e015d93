/*
 * Wraps a SavedContent as a parcelable dialog view state. Writing and reading both hand off to
 * SavedContent, so the state adds no fields of its own to the parcel.
 */
package io.dorvodex.core.ui.buro.document.saved

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewState
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent

@Keep
internal data class SavedViewState(
    val content: SavedContent,
) : ViewState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    class SavedViewStateCreator : Parcelable.Creator<SavedViewState> {

        override fun createFromParcel(parcel: Parcel): SavedViewState {
            // Reads with SavedContent.CREATOR because writeToParcel wrote only the content, so the
            // parcel holds exactly SavedContent's layout.
            return SavedViewState(content = SavedContent.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SavedViewState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedViewState> = SavedViewStateCreator()
    }
}
