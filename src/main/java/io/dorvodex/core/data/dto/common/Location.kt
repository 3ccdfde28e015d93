/*
 * Gson-mapped location: address, zip code, coordinates and an address id, all nullable.
 */
package io.dorvodex.core.data.dto.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are nullable separately, so callers must check both before using them as
 * a coordinate pair.
 */
@Keep
data class Location(

    @SerializedName("address")
    val address: String?,

    @SerializedName("zip_code")
    val zipCode: String?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("address_id")
    val addressId: String?
)
