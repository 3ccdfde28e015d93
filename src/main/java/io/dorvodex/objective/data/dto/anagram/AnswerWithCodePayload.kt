/*
 * Holds a code and an objective UUID, which Gson writes as "code" and "objective_uuid".
 */
package io.dorvodex.objective.data.dto.anagram

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnswerWithCodePayload(
    @SerializedName("code") val code: String,
    @SerializedName("objective_uuid") val objectiveUuid: String,
)
