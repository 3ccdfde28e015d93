package io.dorvodex.dossier.data.dto.clusters.categories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Базовая модель категории из кластера
 *
 * @param uuid – UUID [BuroClusterCategory]
 */
@Keep
public data class BuroClusterCategory(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("slug")
    val slug: String
)
