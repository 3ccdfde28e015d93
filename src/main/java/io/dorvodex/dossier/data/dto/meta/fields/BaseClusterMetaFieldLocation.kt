/*
 * Describes a cluster meta field whose content is a Location. Its JSON keys, such as
 * category_slug, map onto properties through Gson's SerializedName, imported here as
 * JsonFieldName.
 */
package io.dorvodex.dossier.data.dto.meta.fields

import androidx.annotation.Keep
import io.dorvodex.core.data.dto.common.Location
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class BaseClusterMetaFieldLocation(
    @JsonFieldName("uuid") override val uuid: String,
    @JsonFieldName("name") override val name: String,
    @JsonFieldName("slug") override val slug: String,
    @JsonFieldName("type") override val type: Type = Type.LOCATION,
    @JsonFieldName("category_slug") override val categorySlug: String,
    @JsonFieldName("position") override val position: Int,
    @JsonFieldName("location") val location: Location,
) : BaseClusterMetaField(uuid, name, slug, type, categorySlug, position)
