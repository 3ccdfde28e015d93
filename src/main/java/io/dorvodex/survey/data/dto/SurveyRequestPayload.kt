/*
 * Holds the survey slug and each answered question, nested as the payload inside SurveyRequest.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurveyRequestPayload(

	@SerializedName("survey_slug")
	val surveySlug: String,
	@SerializedName("questions_and_answers")
	val questionsAndAnswers: List<SurveyQuestionAndAnswers>,
)
