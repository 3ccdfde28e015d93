package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Items stay untyped, so callers must cast each element.
 */
@Keep
data class BuroScenarioListResponse(
    @field:b_2("data")
    val data: List<Any>,
)
