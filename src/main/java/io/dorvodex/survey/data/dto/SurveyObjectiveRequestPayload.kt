/*
 * Pairs an objective's uuid with its question-and-answer entries under the objective_uuid and
 * question_and_answers keys.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class SurveyObjectiveRequestPayload(
    @JsonFieldName("objective_uuid")
    val objectiveUuid: String,
    @JsonFieldName("question_and_answers")
    val questionAndAnswers: List<SurveyQuestionAndAnswers>,
)
