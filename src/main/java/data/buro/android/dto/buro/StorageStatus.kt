/*
 * Parcels a storage status by its constant name, and reads it back through valueOf.
 */
package data.buro.android.dto.buro

import android.os.Parcel
import android.os.Parcelable

/** Where a stored document's file is: on the device, on its way, or only on the backend. */
enum class StorageStatus : Parcelable {
    LOCAL, DOWNLOADING, REMOTE;

    /**
     * The name is written, not the ordinal, so reordering the constants does not change what a
     * parcel decodes to.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StorageStatus> {
        /**
         * A null string throws NullPointerException, and a name with no matching constant makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<StorageStatus>(size)
    }
}
