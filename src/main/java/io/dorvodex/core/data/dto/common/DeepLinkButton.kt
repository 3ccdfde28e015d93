/*
 * Gson-mapped button with optional text and link; missing JSON keys leave them null.
 */
package io.dorvodex.core.data.dto.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeepLinkButton(

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("link")
	val link: String? = null
)
