/*
 * Converts a selection-typed meta field DTO into a MetaFieldSelectionEntity. It copies the
 * identity fields, position and value limit, and converts the list of selectable values through an
 * injected value mapper.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.metafield.MetaFieldSelectionEntity;
import app.metavalue.MetaValueSelectionEntity;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldSelection;
import io.dorvodex.dossier.data.dto.meta.values.BaseClusterMetaValueSelection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionMapper implements Mapper {
    public final Mapper<BaseClusterMetaValueSelection, MetaValueSelectionEntity> valueMapper;

    public SelectionMapper(Mapper<BaseClusterMetaValueSelection, MetaValueSelectionEntity> baseClusterMetaValueSelectionToMetaValueSelectionEntityMapper) {
        Intrinsics.checkNotNullParameter(baseClusterMetaValueSelectionToMetaValueSelectionEntityMapper, "baseClusterMetaValueSelectionToMetaValueSelectionEntityMapper");

        this.valueMapper = baseClusterMetaValueSelectionToMetaValueSelectionEntityMapper;
    }

    @Override
    public final Object map(Object o) {
        BaseClusterMetaFieldSelection input = (BaseClusterMetaFieldSelection) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // getValues is a list, so it goes through the value mapper's mapAll. getMaxValues is
        // passed through unchanged, with no check against the number of values.
        return new MetaFieldSelectionEntity(
                input.getUuid(),
                input.getName(),
                input.getSlug(),
                input.getCategorySlug(),
                input.getPosition(),
                input.getMaxValues(),
                this.valueMapper.mapAll(input.getValues())
        );
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
