package io.dorvodex.objective.data.dto.store.data

import androidx.annotation.Keep
import za.b_2

/**
 * Each entry pairs a slug with its value, both always non-null strings.
 */
@Keep
data class StoreDataField(
    @b_2("slug") val slug: String,
    @b_2("value") val value: String,
)
