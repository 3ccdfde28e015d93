/*
 * Gson-mapped level with its number, name, two descriptions, a DeepLinkButton and an optional
 * image string.
 */
package io.dorvodex.core.data.dto.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only image is nullable; every other field is declared non-null.
 */
@Keep
data class Level(

	@SerializedName("level")
	val level: Int,

	@SerializedName("name")
	val name: String,

	@SerializedName("description")
	val description: String,

	@SerializedName("description2")
	val description2: String,

	@SerializedName("button")
	val button: DeepLinkButton,

	@SerializedName("image")
	val image: String? = null
)
