/*
 * Maps a DeadlineCategory to a DeadlineCategoryEntity by copying its slug and name; mapAll applies
 * map to each element through Mapper.MapperHelper.mapList.
 */
package app.mapper;

import app.deadline.model.DeadlineCategoryEntity;
import app.mapping.Mapper;

import deadline.DeadlineCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterItemMapper implements Mapper<DeadlineCategory, DeadlineCategoryEntity> {
    @Override
    public final DeadlineCategoryEntity map(DeadlineCategory input) {
        // A null input throws here, before any field is read.
        Intrinsics.checkNotNullParameter(input, "input");
        return new DeadlineCategoryEntity(input.getSlug(), input.getName());
    }

    @Override
    public final List<DeadlineCategoryEntity> mapAll(List<? extends DeadlineCategory> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
