/*
 * Converts one BuroBundleService into a BundleServiceEntity by copying its name, slug, description
 * and summary. mapAll passes a list to the shared Mapper helper together with this mapper.
 */
package app.selrovex.mapper;

import app.selrovex.model.BuroBundleService;
import app.mapping.Mapper;
import app.entity.BundleServiceEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Mapper for [BuroBundleService] to [BundleServiceEntity]
 */
public final class BundleServiceEntityMapper implements Mapper {

    @Override
    public final Object map(Object o) {
        // A null input is rejected before the cast; an object of any other type fails the cast
        // with ClassCastException.
        Intrinsics.checkNotNullParameter(o, "input");

        BuroBundleService buroBundleService = (BuroBundleService) o;
        return new BundleServiceEntity(buroBundleService.getName(), buroBundleService.getSlug(), buroBundleService.getDescription(), buroBundleService.getSummary());
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
