/*
 * Gson request body with an email and an objective UUID, serialized under the keys email and
 * objective_uuid.
 */
package io.dorvodex.objective.data.dto.validate.email

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class EmailForValidationPayload(
  @JsonFieldName("email") val email: String,
  @JsonFieldName("objective_uuid") val objectiveUuid: String,
)
