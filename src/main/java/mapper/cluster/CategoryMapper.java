/*
 * Converts a BuroClusterCategory DTO into a ClusterCategoryEntity by copying its uuid, name and
 * slug, and hands list conversion to MapperHelper.mapList with this mapper.
 */
package mapper.cluster;

import pm.ClusterCategoryEntity;
import app.mapping.Mapper;

import io.dorvodex.dossier.data.dto.clusters.categories.BuroClusterCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        BuroClusterCategory input = (BuroClusterCategory) o;
        // A null input fails here with an exception before any getter is called.
        Intrinsics.checkNotNullParameter(input, "input");

        return new ClusterCategoryEntity(
                input.getUuid(),
                input.getName(),
                input.getSlug()
        );
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
