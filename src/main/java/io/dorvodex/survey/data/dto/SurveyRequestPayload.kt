package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Ties the answered questions to the survey identified by its slug.
 */
@Keep
data class SurveyRequestPayload(

	@b_2("survey_slug")
	val surveySlug: String,
	@b_2("questions_and_answers")
	val questionsAndAnswers: List<SurveyQuestionAndAnswers>,
)
