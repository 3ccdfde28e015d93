package io.dorvodex.dossier.data.dto.meta.values

import am.BaseClusterMetaValue
import androidx.annotation.Keep
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField
import za.b_2

/**
 * Selection value of a cluster meta field; fieldType defaults to SELECTION when the payload omits
 * it, and selected records whether this option is chosen.
 */
@Keep
data class BaseClusterMetaValueSelection(
    @b_2("uuid") override val uuid: String,
    @b_2("name") override val name: String,
    @b_2("slug") override val slug: String,
    @b_2("position") override val position: Int,
    @b_2("field_slug") override val fieldSlug: String,
    @b_2("field_type") override val fieldType: BaseClusterMetaField.Type = BaseClusterMetaField.Type.SELECTION,
    @b_2("category_slug") override val categorySlug: String? = null,
    @b_2("selected") val selected: Boolean,
) : BaseClusterMetaValue(
    uuid = uuid,
    name = name,
    slug = slug,
    position = position,
    fieldSlug = fieldSlug,
    fieldType = fieldType,
    categorySlug = categorySlug,
)
