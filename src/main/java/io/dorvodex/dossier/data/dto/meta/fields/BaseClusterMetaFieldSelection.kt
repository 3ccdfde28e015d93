/*
 * Describes a cluster meta field of selection kind. It holds its choices as
 * BaseClusterMetaValueSelection items along with a max_values limit, and passes the shared
 * properties on to BaseClusterMetaField.
 */
package io.dorvodex.dossier.data.dto.meta.fields

import androidx.annotation.Keep
import io.dorvodex.dossier.data.dto.meta.values.BaseClusterMetaValueSelection
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Nothing in this class checks that values is non-empty or that maxValues fits its size, so the
 * code that builds or reads it must keep any such rule.
 */
@Keep
data class BaseClusterMetaFieldSelection(
    @JsonFieldName("uuid") override val uuid: String,
    @JsonFieldName("name") override val name: String,
    @JsonFieldName("slug") override val slug: String,
    @JsonFieldName("type") override val type: Type = Type.SELECTION,
    @JsonFieldName("category_slug") override val categorySlug: String,
    @JsonFieldName("position") override val position: Int,
    @JsonFieldName("max_values") val maxValues: Int,
    @JsonFieldName("values") val values: List<BaseClusterMetaValueSelection>,
) : BaseClusterMetaField(uuid, name, slug, type, categorySlug, position)
