/*
 * Holds the objectives list from JSON, and defaults to empty when constructed in Kotlin without
 * one.
 */
package io.dorvodex.objective.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ObjectivesResponse(
    @JsonFieldName("objectives")
    val objectives: List<Objective> = emptyList(),
)
