package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field names in the wire format come from the SerializedName annotations, so renaming a Kotlin property
 * leaves the JSON key unchanged.
 */
@Keep
data class SurveyQuestion(

	@SerializedName("id")
	val id: Long,
	@SerializedName("question")
	val question: String,
	@SerializedName("type")
	val type: QuestionType,
	@SerializedName("max_answers")
	val maxAnswers: Int,
	@SerializedName("image")
	val image: String?,
	@SerializedName("answers")
	val answers: List<Answer>,
) {

	@Keep
	data class Answer(
		@SerializedName("id")
		val id: Long,
		@SerializedName("answer")
		val answer: String,
		@SerializedName("hint")
		val hint: String,
	)

	enum class QuestionType {

		/**
		 * Each constant maps to its lowercase wire string; a new server type needs a matching
		 * constant here.
		 */
		@SerializedName("single_choice")
		SINGLE_CHOICE,
		@SerializedName("multiple_choice")
		MULTIPLE_CHOICE,
		@SerializedName("open")
		OPEN
	}
}
