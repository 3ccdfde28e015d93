/*
 * Gson maps a JSON reply to an ok flag and optional err text.
 */
package io.dorvodex.core.data.dto.buro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuroSimpleResponse(
    @SerializedName("ok")
    val ok: Boolean,
    @SerializedName("err")
    val err: String? = null
)
