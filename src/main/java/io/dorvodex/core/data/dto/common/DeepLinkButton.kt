package io.dorvodex.core.data.dto.common

import androidx.annotation.Keep

import za.b_2

/**
 * Both fields are nullable and default to null, so a payload may leave out either one.
 */
@Keep
data class DeepLinkButton(

	@b_2("text")
	val text: String? = null,

	@b_2("link")
	val link: String? = null
)
