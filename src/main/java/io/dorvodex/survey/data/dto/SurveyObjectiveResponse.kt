/*
 * The JSON key is hyphenated, "survey-objective", unlike the other snake_case keys.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class SurveyObjectiveResponse(
    @JsonFieldName("survey-objective")
    val survey: SurveyObjective,
)
