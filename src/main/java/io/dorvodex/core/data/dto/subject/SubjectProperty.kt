/*
 * One JSON name-value pair; encryptedImpersonate is nullable and defaults to null when constructed
 * directly in Kotlin.
 */
package io.dorvodex.core.data.dto.subject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class SubjectProperty(
        @JsonFieldName("name") val name: String,
        @JsonFieldName("value") val value: String,
        @JsonFieldName("encrypted_impersonate") val encryptedImpersonate: String? = null
)
