/*
 * A selection-type cluster meta value that Gson fills from JSON keys such as "field_slug". It
 * forwards the shared fields to BaseClusterMetaValue and adds its own selected flag. fieldType
 * defaults to SELECTION and categorySlug defaults to null.
 */
package io.dorvodex.dossier.data.dto.meta.values

import am.BaseClusterMetaValue
import androidx.annotation.Keep
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson's reflection still finds
 * it.
 */
@Keep
data class BaseClusterMetaValueSelection(
    @SerializedName("uuid") override val uuid: String,
    @SerializedName("name") override val name: String,
    @SerializedName("slug") override val slug: String,
    @SerializedName("position") override val position: Int,
    @SerializedName("field_slug") override val fieldSlug: String,
    @SerializedName("field_type") override val fieldType: BaseClusterMetaField.Type = BaseClusterMetaField.Type.SELECTION,
    @SerializedName("category_slug") override val categorySlug: String? = null,
    @SerializedName("selected") val selected: Boolean,
) : BaseClusterMetaValue(
    uuid = uuid,
    name = name,
    slug = slug,
    position = position,
    fieldSlug = fieldSlug,
    fieldType = fieldType,
    categorySlug = categorySlug,
)
