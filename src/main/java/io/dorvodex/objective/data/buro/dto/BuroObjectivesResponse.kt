/*
 * Gson response pairing a Level with its Objective list, read from the JSON keys level and
 * objectives.
 */
package io.dorvodex.objective.data.buro.dto

import androidx.annotation.Keep
import io.dorvodex.core.data.dto.common.Level
import io.dorvodex.objective.data.dto.Objective
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class BuroObjectivesResponse(
    @JsonFieldName("level")
    val level: Level,
    @JsonFieldName("objectives")
    val objectives: List<Objective>,
)
