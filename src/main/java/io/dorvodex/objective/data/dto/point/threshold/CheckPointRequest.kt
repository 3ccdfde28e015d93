package io.dorvodex.objective.data.dto.point.threshold

import androidx.annotation.Keep
import za.b_2

/**
 * The body nests the objective UUID under a single payload object.
 */
@Keep
data class CheckPointRequest(
    @b_2("payload") val payload: CheckPointPayload,
)
