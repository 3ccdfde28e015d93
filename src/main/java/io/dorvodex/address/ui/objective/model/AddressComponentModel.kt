/*
 * Parcelable address component, written and read by hand as two strings in a fixed order.
 */
package io.dorvodex.address.ui.objective.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressComponentModel(
    val shortName: String?,
    val longName: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(shortName)
        out.writeString(longName)
    }

    class ParcelCreator : Parcelable.Creator<AddressComponentModel> {
        /**
         * Reads back in writeToParcel's order; longName is asserted non-null because it is always
         * written from a non-null field.
         */
        override fun createFromParcel(parcel: Parcel): AddressComponentModel =
            AddressComponentModel(parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int): Array<AddressComponentModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressComponentModel> = ParcelCreator()
    }
}
