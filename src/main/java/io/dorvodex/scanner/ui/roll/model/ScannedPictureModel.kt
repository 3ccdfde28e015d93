/*
 * Wraps a picture Uri as a Parcelable and derives a title from its file name; toFile accepts only
 * a file-scheme Uri, and a name like "a.b.jpg" gives "a.b".
 */
package io.dorvodex.scanner.ui.roll.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import androidx.core.net.toFile

@Keep
data class ScannedPictureModel(val pictureUri: Uri) : Parcelable {

    // File name of the picture without its extension
    fun getTitle(): String = pictureUri.toFile()
        .name
        .substringBeforeLast(".")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeParcelable(pictureUri, flags)

    companion object {
        // JvmField makes CREATOR a static field, which is where the Parcelable runtime looks it
        // up.
        @JvmField
        val CREATOR: Parcelable.Creator<ScannedPictureModel> = PictureModelCreator()
    }

    class PictureModelCreator : Parcelable.Creator<ScannedPictureModel> {
        /**
         * Reads back the single Uri that writeToParcel wrote; the !! throws if the parcel holds
         * null there.
         */
        override fun createFromParcel(parcel: Parcel): ScannedPictureModel =
            ScannedPictureModel(parcel.readParcelable<Uri>(ScannedPictureModel::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<ScannedPictureModel?> = arrayOfNulls(size)
    }
}
