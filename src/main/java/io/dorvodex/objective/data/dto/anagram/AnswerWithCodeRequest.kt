/*
 * Wraps AnswerWithCodePayload so the JSON body nests it under "payload".
 */
package io.dorvodex.objective.data.dto.anagram

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnswerWithCodeRequest(
    @SerializedName("payload") val payload: AnswerWithCodePayload,
)
