package io.dorvodex.core.data.dto.common

import androidx.annotation.Keep

import za.b_2

/**
 * Every field is nullable with no default, so each one must be passed explicitly, even if only as
 * null.
 */
@Keep
data class Location(

    @b_2("address")
    val address: String?,

    @b_2("zip_code")
    val zipCode: String?,

    @b_2("latitude")
    val latitude: Double?,

    @b_2("longitude")
    val longitude: Double?,

    @b_2("address_id")
    val addressId: String?
)
