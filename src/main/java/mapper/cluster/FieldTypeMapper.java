/*
 * Translates the DTO meta-field type enum into the entity's MetaFieldType constant for constant:
 * SELECTION, LOCATION and TEXT.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.metafield.MetaFieldEntity;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FieldTypeMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        BaseClusterMetaField.Type input = (BaseClusterMetaField.Type) o;
        Intrinsics.checkNotNullParameter(input, "input");

        switch (input) {
            case SELECTION: return MetaFieldEntity.MetaFieldType.SELECTION;
            case LOCATION: return MetaFieldEntity.MetaFieldType.LOCATION;
            case TEXT: return MetaFieldEntity.MetaFieldType.TEXT;
        }
        // Reached only if the enum holds a constant not listed in the switch; a null input fails
        // earlier, in the null check.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
