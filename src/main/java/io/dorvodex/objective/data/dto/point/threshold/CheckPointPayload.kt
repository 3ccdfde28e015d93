package io.dorvodex.objective.data.dto.point.threshold

import androidx.annotation.Keep
import za.b_2

@Keep
data class CheckPointPayload(
    @b_2("objective_uuid") val objectiveUuid: String,
)
