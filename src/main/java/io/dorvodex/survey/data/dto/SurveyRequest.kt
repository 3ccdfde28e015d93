/*
 * Wraps the submission payload in one outer JSON object under the "payload" key.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurveyRequest(

	@SerializedName("payload")
	val payload: SurveyRequestPayload,
)
