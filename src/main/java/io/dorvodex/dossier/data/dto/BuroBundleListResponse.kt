/*
 * Wraps the bundle list sent under the "data" key.
 */
package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuroBundleListResponse(
    @field:SerializedName("data")
    val data: List<BuroBundle>,
)
