/*
 * Keeps "data" untyped, so Gson fills it with generic maps and values.
 */
package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuroScenarioListResponse(
    @field:SerializedName("data")
    val data: List<Any>,
)
