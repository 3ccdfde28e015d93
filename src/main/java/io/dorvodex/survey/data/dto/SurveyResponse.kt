package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * The survey arrives nested under a "survey" key rather than at the top level.
 */
@Keep
data class SurveyResponse(

	@b_2("survey")
	val survey: Survey,
)
