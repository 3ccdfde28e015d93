package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Omitted answer ids default to an empty list and a missing open answer to null.
 */
@Keep
data class SurveyQuestionAndAnswers(

	@b_2("question_id")
	val questionId: Long,
	@b_2("answer_ids")
	val answerIds: List<Long> = listOf(),
	@b_2("open_answer")
	val openAnswer: String? = null,
)
