/*
 * Wraps a SavedContent as a parcelable dialog view effect, with the same parcel layout as
 * SavedViewState: writeToParcel writes only the content, and the creator reads it back through
 * SavedContent.CREATOR.
 */
package io.dorvodex.core.ui.buro.document.saved.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewEffect

@Keep
internal data class SavedEffect(
    val content: SavedContent,
) : ViewEffect {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    class SavedEffectCreator : Parcelable.Creator<SavedEffect> {

        override fun createFromParcel(parcel: Parcel): SavedEffect {
            return SavedEffect(content = SavedContent.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SavedEffect?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedEffect> = SavedEffectCreator()
    }
}
