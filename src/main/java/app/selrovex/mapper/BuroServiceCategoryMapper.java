/*
 * Converts a BuroServiceCategory into a CategoryEntity that holds its slug, name and image.
 */
package app.selrovex.mapper;

import app.mapping.Mapper;
import app.entity.CategoryEntity;
import io.dorvodex.dossier.data.dto.BuroServiceCategory;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Mapper for [BuroServiceCategory] to [CategoryEntity]
 */
public final class BuroServiceCategoryMapper implements Mapper {

    @Override
    public final Object map(Object o) {
        // A null input is rejected before the cast; an object of any other type fails the cast.
        Intrinsics.checkNotNullParameter(o, "input");

        BuroServiceCategory buroServiceCategory = (BuroServiceCategory) o;

        return new CategoryEntity(buroServiceCategory.getSlug(), buroServiceCategory.getName(), buroServiceCategory.getImage());
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
