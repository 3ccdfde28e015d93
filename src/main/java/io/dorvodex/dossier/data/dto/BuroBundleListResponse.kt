package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Wrapper for the list under the "data" key.
 */
@Keep
data class BuroBundleListResponse(
    @field:b_2("data")
    val data: List<BuroBundle>,
)
