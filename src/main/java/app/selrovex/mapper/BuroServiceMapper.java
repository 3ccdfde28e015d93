/*
 * Converts a BuroService into a ServiceEntity, copying its category, subcategory, starting price,
 * title, slug and chat message fields in constructor order.
 */
package app.selrovex.mapper;

import app.mapping.Mapper;
import app.entity.ServiceEntity;
import io.dorvodex.dossier.data.dto.BuroService;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Mapper for [BuroService] to [ServiceEntity]
 */
public final class BuroServiceMapper implements Mapper {

    @Override
    public final Object map(Object o) {
        // A null input is rejected before the cast; any object that is not a BuroService fails the
        // cast.
        Intrinsics.checkNotNullParameter(o, "input");

        BuroService buroService = (BuroService) o;
        return new ServiceEntity(buroService.getCategorySlug(), buroService.getCategoryName(), buroService.getCategoryImage(), buroService.getSubCategoryName(), buroService.getSubCategoryImage(), buroService.getStartingPrice(), buroService.getTitle(), buroService.getSlug(), buroService.getChatMessage());
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
