/*
 * Holds the result keys, text, image and button for a document-saved dialog and carries them
 * through a Parcel. writeToParcel and createFromParcel must walk the fields in the same order,
 * since the parcel stores values without names. EMPTY is simply the all-defaults instance, with
 * empty keys, the saved title and subtitle, the success image and a dismiss button.
 */
package io.dorvodex.core.ui.buro.document.saved.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.selrovex.android.R
import dialog.DialogAction
import io.dorvodex.core.ui.common.Content

@Keep
data class SavedContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val useSupportFragmentManager: Boolean = false,
    val title: Content.Text? = Content.Text(R.string.document_saved_title),
    val subtitle: Content.Text = Content.Text(R.string.document_saved_subtitle),
    val image: Content.Image = Content.Image(
        resId = R.drawable.ic_success,
    ),
    val button: Content.Button = Content.Button(
        resId = R.string.btn_document_saved,
        action = DialogAction.Dismiss,
    ),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestKey)
        out.writeString(resultKey)
        // The boolean is stored as an int, true as 1 and false as 0; the reader treats any nonzero
        // int as true.
        out.writeInt(if (useSupportFragmentManager) 1 else 0)
        // A leading flag tells whether the optional title follows.
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            title.writeToParcel(out, flags)
        }
        subtitle.writeToParcel(out, flags)
        image.writeToParcel(out, flags)
        button.writeToParcel(out, flags)
    }

    class SavedContentCreator : Parcelable.Creator<SavedContent> {

        override fun createFromParcel(parcel: Parcel): SavedContent {
            return SavedContent(
                requestKey = parcel.readString()!!,
                resultKey = parcel.readString()!!,
                useSupportFragmentManager = parcel.readInt() != 0,
                title = if (parcel.readInt() == 0) null else Content.Text.CREATOR.createFromParcel(parcel),
                subtitle = Content.Text.CREATOR.createFromParcel(parcel),
                image = Content.Image.CREATOR.createFromParcel(parcel),
                button = Content.Button.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SavedContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedContent> = SavedContentCreator()
        @JvmField
        val EMPTY = SavedContent()
    }
}
