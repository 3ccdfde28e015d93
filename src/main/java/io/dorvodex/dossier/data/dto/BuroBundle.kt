package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import app.selrovex.model.BuroBundleService
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking since its fields are filled by name from the "SerializedName" wire keys.
 */
@Keep
data class BuroBundle(
    @field:SerializedName("slug")
    val slug: String,
    @field:SerializedName("category_slug")
    val categorySlug: String,
    @field:SerializedName("category_name")
    val categoryName: String,
    @field:SerializedName("category_image")
    val categoryImage: String,
    @field:SerializedName("subcategory_name")
    val subCategoryName: String,
    @field:SerializedName("subcategory_image")
    val subCategoryImage: String,
    @field:SerializedName("starting_price")
    val startingPrice: Long,
    @field:SerializedName("starting_price_label")
    val startingPriceLabel: String? = null,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("summary")
    val summary: String,
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("duration")
    val duration: String? = null,
    @field:SerializedName("saved_time")
    val savedTime: String,
    @field:SerializedName("services")
    val services: List<BuroBundleService> = emptyList(),
    @field:SerializedName("type_form_url")
    val typeFormUrl: String,
    @field:SerializedName("purchase_count")
    val purchaseCount: Long,
    @field:SerializedName("partner")
    val partner: String? = null,
)
