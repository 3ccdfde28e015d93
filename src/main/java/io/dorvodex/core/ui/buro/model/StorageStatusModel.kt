/*
 * Three storage states, parcelled by writing the constant's name rather than its ordinal, so
 * reordering the constants keeps parcels readable.
 */
package io.dorvodex.core.ui.buro.model

import android.os.Parcel
import android.os.Parcelable

/** Whether a document's file is on the device, on its way, or only on the backend. */
enum class StorageStatusModel : Parcelable {
    LOCAL, DOWNLOADING, REMOTE;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StorageStatusModel> {
            // An unknown name makes valueOf throw; a null string fails at the !!.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<StorageStatusModel>(size)
        }
    }
}
