package io.dorvodex.core.data.dto.buro

import androidx.annotation.Keep
import za.b_2

/**
 * Minimal reply: ok carries the outcome, and err is left null when no error text is sent.
 */
@Keep
data class BuroSimpleResponse(
    @b_2("ok")
    val ok: Boolean,
    @b_2("err")
    val err: String? = null
)
