/*
 * Gson request body that wraps an objective's address, zip code and coordinates in a payload
 * object.
 */
package io.dorvodex.address.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreAddressRequest(
    @SerializedName("payload")
    val payload: Payload,
) {

    /**
     * Keep stops shrinking from renaming these fields, which Gson reads by reflection; uuid goes
     * out as objective_uuid.
     */
    @Keep
    data class Payload(
        @SerializedName("objective_uuid")
        val uuid: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("zip_code")
        val zipCode: String,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
    )
}
