package io.dorvodex.objective.data.dto.anagram

import androidx.annotation.Keep
import za.b_2

@Keep
data class AnswerWithCodePayload(
    @b_2("code") val code: String,
    @b_2("objective_uuid") val objectiveUuid: String,
)
