package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Field names in the wire format come from the b_2 annotations, so renaming a Kotlin property
 * leaves the JSON key unchanged.
 */
@Keep
data class SurveyQuestion(

	@b_2("id")
	val id: Long,
	@b_2("question")
	val question: String,
	@b_2("type")
	val type: QuestionType,
	@b_2("max_answers")
	val maxAnswers: Int,
	@b_2("image")
	val image: String?,
	@b_2("answers")
	val answers: List<Answer>,
) {

	@Keep
	data class Answer(
		@b_2("id")
		val id: Long,
		@b_2("answer")
		val answer: String,
		@b_2("hint")
		val hint: String,
	)

	enum class QuestionType {

		/**
		 * Each constant maps to its lowercase wire string; a new server type needs a matching
		 * constant here.
		 */
		@b_2("single_choice")
		SINGLE_CHOICE,
		@b_2("multiple_choice")
		MULTIPLE_CHOICE,
		@b_2("open")
		OPEN
	}
}
