package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * The survey payload is sent wrapped under a single "payload" key.
 */
@Keep
data class SurveyRequest(

	@b_2("payload")
	val payload: SurveyRequestPayload,
)
