package io.dorvodex.objective.data.dto

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ObjectivesResponse(
    @JsonFieldName("objectives")
    val objectives: List<Objective> = emptyList(),
)
