/*
 * Maps the DTO text format enum to the entity's TextFormat, falling back to TEXT.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.metafield.MetaFieldTextEntity;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldText;

import java.util.List;

public final class TextFormatMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        BaseClusterMetaFieldText.TextFormat input = (BaseClusterMetaFieldText.TextFormat) o;
        // Unlike the other mappers here, there is no null check. A null format is accepted and
        // yields TEXT, as does any constant not named below.
        if (input == null) return MetaFieldTextEntity.TextFormat.TEXT;

        switch (input) {
            case DATE: return MetaFieldTextEntity.TextFormat.DATE;
            case TIME: return MetaFieldTextEntity.TextFormat.TIME;
            case DATE_TIME: return MetaFieldTextEntity.TextFormat.DATE_TIME;
            case PLATE: return MetaFieldTextEntity.TextFormat.PLATE;
            default: return MetaFieldTextEntity.TextFormat.TEXT;
        }
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
