/*
 * Describes a cluster meta field holding a single string value, with an optional format that tells
 * how the string is to be read, such as a date, a time or a plate.
 */
package io.dorvodex.dossier.data.dto.meta.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * format stays null when the JSON omits it, and Gson also yields null when the JSON text matches
 * none of the TextFormat names.
 */
@Keep
data class BaseClusterMetaFieldText(
    @JsonFieldName("uuid") override val uuid: String,
    @JsonFieldName("name") override val name: String,
    @JsonFieldName("slug") override val slug: String,
    @JsonFieldName("type") override val type: Type = Type.TEXT,
    @JsonFieldName("category_slug") override val categorySlug: String,
    @JsonFieldName("position") override val position: Int,

    @JsonFieldName("format")
    val format: TextFormat? = null,

    @JsonFieldName("value")
    val value: String
) : BaseClusterMetaField(uuid, name, slug, type, categorySlug, position) {

    /**
     * Each constant is matched by its SerializedName string rather than its Kotlin name, so the
     * JSON text date-time maps to DATE_TIME.
     */
    enum class TextFormat {
        @JsonFieldName("text") TEXT,
        @JsonFieldName("date") DATE,
        @JsonFieldName("time") TIME,
        @JsonFieldName("date-time") DATE_TIME,
        @JsonFieldName("plate") PLATE
    }
}
