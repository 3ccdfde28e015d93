package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import app.selrovex.model.BuroBundleService
import za.b_2

/**
 * Kept from shrinking since its fields are filled by name from the "b_2" wire keys.
 */
@Keep
data class BuroBundle(
    @field:b_2("slug")
    val slug: String,
    @field:b_2("category_slug")
    val categorySlug: String,
    @field:b_2("category_name")
    val categoryName: String,
    @field:b_2("category_image")
    val categoryImage: String,
    @field:b_2("subcategory_name")
    val subCategoryName: String,
    @field:b_2("subcategory_image")
    val subCategoryImage: String,
    @field:b_2("starting_price")
    val startingPrice: Long,
    @field:b_2("starting_price_label")
    val startingPriceLabel: String? = null,
    @field:b_2("title")
    val title: String,
    @field:b_2("description")
    val description: String,
    @field:b_2("summary")
    val summary: String,
    @field:b_2("image")
    val image: String,
    @field:b_2("duration")
    val duration: String? = null,
    @field:b_2("saved_time")
    val savedTime: String,
    @field:b_2("services")
    val services: List<BuroBundleService> = emptyList(),
    @field:b_2("type_form_url")
    val typeFormUrl: String,
    @field:b_2("purchase_count")
    val purchaseCount: Long,
    @field:b_2("partner")
    val partner: String? = null,
)
