package io.dorvodex.objective.data.dto

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ObjectiveResponse(
    @JsonFieldName("objective")
    val objective: Objective,
)
