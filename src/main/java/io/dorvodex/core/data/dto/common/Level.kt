package io.dorvodex.core.data.dto.common

import androidx.annotation.Keep

import za.b_2

/**
 * Only image may be absent; every other field, including the nested button, is required.
 */
@Keep
data class Level(

	@b_2("level")
	val level: Int,

	@b_2("name")
	val name: String,

	@b_2("description")
	val description: String,

	@b_2("description2")
	val description2: String,

	@b_2("button")
	val button: DeepLinkButton,

	@b_2("image")
	val image: String? = null
)
