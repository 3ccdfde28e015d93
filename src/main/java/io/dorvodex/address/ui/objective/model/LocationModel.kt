/*
 * Holds an address, a zip code and coordinates, and lets Android pass them between components
 * inside a Parcel. writeToParcel writes the four fields in declaration order and CREATOR reads
 * them back in that same order, so both sides must change together.
 */
package io.dorvodex.address.ui.objective.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocationModel(
    val address: String,
    val zipCode: String,
    val latitude: Double,
    val longitude: Double,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(zipCode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocationModel> {

        /**
         * The strings were written from non-null fields, so the !! holds only for parcels produced
         * by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LocationModel {

            return LocationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
