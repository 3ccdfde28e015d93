package io.dorvodex.objective.data.dto.context

import androidx.annotation.Keep
import pelviria.PelviRiaStoreDataField
import objective.ObjectiveStyle
import za.b_2

/**
 * Every field defaults to null, so a context missing any of them still builds; style also
 * satisfies PelviRiaStyle.
 */
@Keep
data class PelviRia(
    @b_2("style") override val style: ObjectiveStyle? = null,
    @b_2("fields") val fields: List<PelviRiaStoreDataField>? = null,
    @b_2("default_filename") val defaultFileName: String? = null,
    @b_2("flag_text") val flagText: String? = null,
    @b_2("link_text") val linkText: String? = null,
    @b_2("link_url") val linkUrl: String? = null,
): PelviRiaStyle
