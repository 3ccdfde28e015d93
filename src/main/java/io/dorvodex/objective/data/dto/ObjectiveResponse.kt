/*
 * Wraps a single Objective read from the JSON key objective.
 */
package io.dorvodex.objective.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ObjectiveResponse(
    @JsonFieldName("objective")
    val objective: Objective,
)
