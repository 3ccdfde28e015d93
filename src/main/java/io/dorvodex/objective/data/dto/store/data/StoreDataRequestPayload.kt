package io.dorvodex.objective.data.dto.store.data

import androidx.annotation.Keep
import za.b_2

/**
 * The Kotlin property is uuid, but it is annotated with objective_uuid.
 */
@Keep
data class StoreDataRequestPayload(
    @b_2("objective_uuid") val uuid: String,
    @b_2("data") val data: List<StoreDataField>,
)
