/*
 * Holds one service category, reading the slug, name and image keys from JSON through Gson.
 */
package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BuroServiceCategory(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
)
