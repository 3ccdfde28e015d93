package io.dorvodex.objective.data.dto.anagram

import androidx.annotation.Keep
import za.b_2

/**
 * The body nests the code and objective UUID under a single payload object.
 */
@Keep
data class AnswerWithCodeRequest(
    @b_2("payload") val payload: AnswerWithCodePayload,
)
