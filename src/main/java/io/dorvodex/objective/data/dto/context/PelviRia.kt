package io.dorvodex.objective.data.dto.context

import androidx.annotation.Keep
import pelviria.PelviRiaStoreDataField
import pelviria.PelviRiaStyle as ObjectiveStyle
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a context missing any of them still builds; style also
 * satisfies PelviRiaStyle.
 */
@Keep
data class PelviRia(
    @SerializedName("style") val style: ObjectiveStyle? = null,
    @SerializedName("fields") val fields: List<PelviRiaStoreDataField>? = null,
    @SerializedName("default_filename") val defaultFileName: String? = null,
    @SerializedName("flag_text") val flagText: String? = null,
    @SerializedName("link_text") val linkText: String? = null,
    @SerializedName("link_url") val linkUrl: String? = null,
)
