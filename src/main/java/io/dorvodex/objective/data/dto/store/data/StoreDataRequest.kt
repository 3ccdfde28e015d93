package io.dorvodex.objective.data.dto.store.data

import androidx.annotation.Keep
import za.b_2

/**
 * The body nests the objective UUID and fields under one payload object.
 */
@Keep
data class StoreDataRequest(
    @b_2("payload") val payload: StoreDataRequestPayload,
)
