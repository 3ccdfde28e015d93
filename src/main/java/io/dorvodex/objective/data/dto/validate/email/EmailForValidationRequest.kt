/*
 * Wraps the email payload so Gson serializes it nested under a payload key.
 */
package io.dorvodex.objective.data.dto.validate.email

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class EmailForValidationRequest(
  @JsonFieldName("payload") val payload: EmailForValidationPayload,
)
