/*
 * Converts a server bundle entity into the screens' BundleModel, wrapping texts and images in
 * Content and replacing missing optional strings with empty ones.
 */
package app.bundle.mapper

import app.entity.BundleEntity
import app.mapping.Mapper
import io.dorvodex.core.ui.common.Content
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import io.dorvodex.dossier.ui.category.model.CategoryModel
import io.dorvodex.dossier.ui.category.model.SubCategoryModel
import partner.Partner

/** A bundle of the server as the bundle screens show it: a BUNDLE with its category, texts, price and services. */
class BundleModelMapper : Mapper<BundleEntity, BundleModel> {
    /**
     * The type is always BUNDLE, so this mapper never yields a CUSTOM bundle. For each service, a
     * null name, slug, description or summary becomes "". The partner is the first Partner entry
     * whose value equals the entity's string, and a string that matches no entry gives
     * Partner.NONE.
     */
    override fun map(input: BundleEntity) = BundleModel(
        slug = input.slug,
        type = BundleModel.Type.BUNDLE,
        category = CategoryModel(Content.Text(text = input.categoryName), Content.Image(url = input.categoryImage), input.categorySlug),
        subCategory = SubCategoryModel(Content.Text(text = input.subCategoryName), Content.Image(url = input.subCategoryImage)),
        title = Content.Text(text = input.title),
        description = Content.Text(text = input.description),
        summary = Content.Text(text = input.summary),
        image = Content.Image(url = input.image),
        duration = input.duration,
        savedTime = input.savedTime ?: "",
        price = Content.Price(input.startingPrice),
        priceLabel = input.startingPriceLabel,
        services = input.services.map { BundleDetailModel.Service(it.name ?: "", it.slug ?: "", it.description ?: "", it.summary ?: "") },
        typeFormUrl = input.typeFormUrl,
        purchaseCount = input.purchaseCount,
        partner = Partner.entries.firstOrNull { it.value == input.partner } ?: Partner.NONE,
    )

    /**
     * Keeps the list order, with one model per entity.
     */
    override fun mapAll(list: List<BundleEntity>) = list.map(::map)
}
