/*
 * Pairs a question id with its chosen answer ids or free-text reply; an unset part defaults to an
 * empty list or null.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurveyQuestionAndAnswers(

	@SerializedName("question_id")
	val questionId: Long,
	@SerializedName("answer_ids")
	val answerIds: List<Long> = listOf(),
	@SerializedName("open_answer")
	val openAnswer: String? = null,
)
