package io.dorvodex.address.data.dto

import androidx.annotation.Keep
import za.JsonFieldName

@Keep
data class StoreAddressRequest(
    @JsonFieldName("payload")
    val payload: Payload,
) {

    /**
     * Nested body sent under the "payload" key, matching the server's wrapped request shape.
     */
    @Keep
    data class Payload(
        @JsonFieldName("objective_uuid")
        val uuid: String,
        @JsonFieldName("address")
        val address: String,
        @JsonFieldName("zip_code")
        val zipCode: String,
        @JsonFieldName("latitude")
        val latitude: Double,
        @JsonFieldName("longitude")
        val longitude: Double,
    )
}
