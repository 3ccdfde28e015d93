/*
 * Reads a reply's "survey" JSON key into the survey property, keeping the class from renaming by
 * @Keep.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurveyResponse(

	@SerializedName("survey")
	val survey: Survey,
)
