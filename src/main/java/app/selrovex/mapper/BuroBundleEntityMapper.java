/*
 * Converts a BuroBundle into a BundleEntity. It copies the slug, category, subcategory, price,
 * text, image, timing, form link, purchase count and partner fields, and turns the service list
 * into BundleServiceEntity values through the injected service mapper.
 */
package app.selrovex.mapper;

import app.selrovex.model.BuroBundleService;
import app.mapping.Mapper;
import app.entity.BundleEntity;
import app.entity.BundleServiceEntity;
import io.dorvodex.dossier.data.dto.BuroBundle;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Mapper for [BuroBundle] to [BundleEntity]
 */
public final class BuroBundleEntityMapper implements Mapper {

    /**
     * Supplied by the constructor, which rejects null; it is used only for the nested services
     * list.
     */
    public final Mapper<BuroBundleService, BundleServiceEntity> bundleServiceMapper;

    public BuroBundleEntityMapper(Mapper<BuroBundleService, BundleServiceEntity> buroBundleServiceToBundleServiceEntityMapper) {
        Intrinsics.checkNotNullParameter(buroBundleServiceToBundleServiceEntityMapper, "buroBundleServiceToBundleServiceEntityMapper");
        this.bundleServiceMapper = buroBundleServiceToBundleServiceEntityMapper;
    }

    @Override
    public final Object map(Object o) {
        Intrinsics.checkNotNullParameter(o, "input");

        BuroBundle buroBundle = (BuroBundle) o;

        // Arguments are positional, so they must follow the BundleEntity constructor's order;
        // services go through bundleServiceMapper.mapAll instead of being copied.
        return new BundleEntity(buroBundle.getSlug(), buroBundle.getCategorySlug(), buroBundle.getCategoryName(), buroBundle.getCategoryImage(), buroBundle.getSubCategoryName(), buroBundle.getSubCategoryImage(), buroBundle.getStartingPrice(), buroBundle.getStartingPriceLabel(), buroBundle.getTitle(), buroBundle.getDescription(), buroBundle.getSummary(), buroBundle.getImage(), buroBundle.getDuration(), buroBundle.getSavedTime(), bundleServiceMapper.mapAll(buroBundle.getServices()), buroBundle.getTypeFormUrl(), buroBundle.getPurchaseCount(), buroBundle.getPartner());
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
