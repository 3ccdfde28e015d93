/*
 * Has the same JSON shape as Survey but is keyed by objective_uuid instead of survey_slug; it is
 * nested in SurveyObjectiveResponse, and SurveyObjectiveRequestPayload carries the same kind of
 * uuid.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep

import types.SurveyViewType

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class SurveyObjective(
    @JsonFieldName("objective_uuid")
    val objectiveUuid: String,
    @JsonFieldName("view_type")
    val viewType: SurveyViewType,
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("questions")
    val questions: List<SurveyQuestion>,
    @JsonFieldName("final_title")
    val finalTitle: String? = null,
    @JsonFieldName("final_text")
    val finalText: String? = null,
    @JsonFieldName("final_image")
    val finalImage: String? = null,
)
