/*
 * Holds one service entry parsed from JSON by Gson; each property binds to the key in its
 * SerializedName, so properties may be renamed but those key strings must match the payload.
 */
package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BuroService(
    @SerializedName("category_slug")
    val categorySlug: String,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("category_image")
    val categoryImage: String,
    @SerializedName("subcategory_name")
    val subCategoryName: String,
    @SerializedName("subcategory_image")
    val subCategoryImage: String,
    @SerializedName("starting_price")
    val startingPrice: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("wa_message")
    val chatMessage: String? = null,
)
