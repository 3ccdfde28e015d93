/*
 * Holds one cluster parsed from JSON by Gson, with its attribute fields, dossiers and category
 * held as their own types, plus creation and modification times.
 */
package io.dorvodex.dossier.data.dto.clusters

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.dorvodex.dossier.data.dto.clusters.categories.BuroClusterCategory
import io.dorvodex.dossier.data.dto.dossiers.BuroDossier
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField

import java.time.LocalDateTime

/**
 * Gson has no built-in java.time support, so createdAt and modifiedAt depend on a LocalDateTime
 * adapter registered on the Gson instance that parses this.
 */
@Keep
data class BuroCluster(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("attributes") val attributes: List<BaseClusterMetaField>,
    @SerializedName("dossiers") val dossiers: List<BuroDossier>,
    @SerializedName("category") val category: BuroClusterCategory,
    @SerializedName("created_at") val createdAt: LocalDateTime,
    @SerializedName("modified_at") val modifiedAt: LocalDateTime,
)
