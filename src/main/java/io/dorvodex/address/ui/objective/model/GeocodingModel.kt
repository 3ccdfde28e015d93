/*
 * Holds a geocoded address with its coordinates and optional components, and parcels it by hand.
 * writeToParcel and ParcelCreator must agree field by field: four strings and two doubles in
 * declaration order, then each component as an int flag followed, when the flag is 1, by that
 * component's two strings. The error getter yields a text only when an address was chosen without
 * a postal code.
 */
package io.dorvodex.address.ui.objective.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.selrovex.android.R
import io.dorvodex.core.ui.common.Content

@Keep
data class GeocodingModel(
    val addressId: String,
    val description: String,
    val postalCode: String,
    val streetNumber: String? = null,
    val latitude: Double,
    val longitude: Double,
    val route: AddressComponentModel? = null,
    val locality: AddressComponentModel? = null,
    val city: AddressComponentModel? = null,
    val province: AddressComponentModel? = null,
    val state: AddressComponentModel? = null,
    val country: AddressComponentModel? = null,
) : Parcelable {

    // A chosen address without a postal code is an error; 0 means no error text.
    val error
        get() = Content.Text(if (!addressId.isBlank() && postalCode.isBlank()) R.string.store_address_postal_code_error else 0)

    override fun describeContents(): Int = 0

    /**
     * This order is the wire format; adding, removing or reordering a field means changing
     * createFromParcel the same way, or every later read is misaligned.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(addressId)
        out.writeString(description)
        out.writeString(postalCode)
        out.writeString(streetNumber)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // Example: route null and locality set writes 0, then 1, shortName, longName; the reader
        // sees 0 and skips route, then sees 1 and reads two strings.
        route?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: out.writeInt(0)
        locality?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: out.writeInt(0)
        city?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: out.writeInt(0)
        province?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: out.writeInt(0)
        state?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: out.writeInt(0)
        country?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: out.writeInt(0)
    }

    class ParcelCreator : Parcelable.Creator<GeocodingModel> {
        /**
         * takeIf runs readInt first, so each flag is consumed whether or not a component follows;
         * a nonzero flag hands the same parcel to the component creator. The three asserted
         * strings come from non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): GeocodingModel =
            GeocodingModel(
                addressId = parcel.readString()!!,
                description = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                streetNumber = parcel.readString(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                route = parcel.takeIf { parcel.readInt() != 0 }?.let { AddressComponentModel.CREATOR.createFromParcel(parcel) },
                locality = parcel.takeIf { parcel.readInt() != 0 }?.let { AddressComponentModel.CREATOR.createFromParcel(parcel) },
                city = parcel.takeIf { parcel.readInt() != 0 }?.let { AddressComponentModel.CREATOR.createFromParcel(parcel) },
                province = parcel.takeIf { parcel.readInt() != 0 }?.let { AddressComponentModel.CREATOR.createFromParcel(parcel) },
                state = parcel.takeIf { parcel.readInt() != 0 }?.let { AddressComponentModel.CREATOR.createFromParcel(parcel) },
                country = parcel.takeIf { parcel.readInt() != 0 }?.let { AddressComponentModel.CREATOR.createFromParcel(parcel) },
            )

        override fun newArray(size: Int): Array<GeocodingModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeocodingModel> = ParcelCreator()
        /**
         * EMPTY has a blank addressId, so its error text is 0 even though its postal code is blank
         * too.
         */
        @JvmField
        val EMPTY = GeocodingModel("", "", "", null, 0.0, 0.0)
    }
}
