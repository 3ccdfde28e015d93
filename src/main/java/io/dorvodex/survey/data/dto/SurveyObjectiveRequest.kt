/*
 * Nests the whole payload under one "payload" key in the JSON.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class SurveyObjectiveRequest(
    @JsonFieldName("payload")
    val payload: SurveyObjectiveRequestPayload,
)
