/*
 * Pairs each supported file type with its MIME string and parcels it by constant name rather than
 * ordinal.
 */
package io.dorvodex.core.ui.buro.model

import android.os.Parcel
import android.os.Parcelable

/** A document's file type as the screens show it. */
enum class MimeTypeModel(val mediaType: String) : Parcelable {
    IMAGE_JPG("image/jpeg"), IMAGE_PNG("image/png"), APPLICATION_PDF("application/pdf");

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MimeTypeModel> {
            // valueOf throws on a name that no constant has, and the !! throws on a null string,
            // so writer and reader must share the same constant names.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MimeTypeModel>(size)
        }
    }
}
