/*
 * Abstract base for cluster meta fields; Gson delegates their reading and writing to
 * BuroClusterMetaFieldAdapter through @JsonAdapter.
 */
package io.dorvodex.dossier.data.dto.meta.fields

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.dorvodex.dossier.data.gson.BuroClusterMetaFieldAdapter

/**
 * Kotlin form of BaseClusterMetaField.java (that copy stays out of the build): the .kt subclasses
 * override these properties, which Java getters can't offer. Transient: the subclasses own the wire fields.
 */
@JsonAdapter(BuroClusterMetaFieldAdapter::class)
abstract class BaseClusterMetaField(
    @Transient open val uuid: String,
    @Transient open val name: String,
    @Transient open val slug: String,
    @Transient open val type: Type,
    @Transient open val categorySlug: String,
    @Transient open val position: Int,
) {
    @Keep
    enum class Type(val value: String) {
        @SerializedName("selection") SELECTION("selection"),
        @SerializedName("location") LOCATION("location"),
        @SerializedName("text") TEXT("text"),
    }
}
