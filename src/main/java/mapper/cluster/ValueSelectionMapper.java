/*
 * Converts a BaseClusterMetaValueSelection DTO into a MetaValueSelectionEntity. It copies
 * identity, position, field slug, category slug and the getSelected value, and translates the
 * field type through an injected type mapper such as FieldTypeMapper.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.metafield.MetaFieldEntity;
import app.metavalue.MetaValueSelectionEntity;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField;
import io.dorvodex.dossier.data.dto.meta.values.BaseClusterMetaValueSelection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSelectionMapper implements Mapper {
    public final Mapper<BaseClusterMetaField.Type, MetaFieldEntity.MetaFieldType> fieldTypeMapper;

    public ValueSelectionMapper(Mapper<BaseClusterMetaField.Type, MetaFieldEntity.MetaFieldType> baseClusterMetaFieldTypeToMetaFieldEntityTypeMapper) {
        Intrinsics.checkNotNullParameter(baseClusterMetaFieldTypeToMetaFieldEntityTypeMapper, "baseClusterMetaFieldTypeToMetaFieldEntityTypeMapper");

        this.fieldTypeMapper = baseClusterMetaFieldTypeToMetaFieldEntityTypeMapper;
    }

    @Override
    public final Object map(Object o) {
        BaseClusterMetaValueSelection input = (BaseClusterMetaValueSelection) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // Argument order matches the entity constructor: uuid, name, slug, position, field slug,
        // mapped field type, category slug, selected. Here the category slug comes after the field
        // type, unlike the field mappers, where it precedes position.
        return new MetaValueSelectionEntity(
                input.getUuid(),
                input.getName(),
                input.getSlug(),
                input.getPosition(),
                input.getFieldSlug(),
                this.fieldTypeMapper.map(input.getFieldType()),
                input.getCategorySlug(),
                input.getSelected()
        );
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
