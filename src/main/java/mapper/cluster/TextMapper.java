/*
 * Converts a text-typed meta field DTO into a MetaFieldTextEntity. It copies the identity fields,
 * position and value, and translates the format through an injected format mapper.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.metafield.MetaFieldTextEntity;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextMapper implements Mapper {
    public final Mapper<BaseClusterMetaFieldText.TextFormat, MetaFieldTextEntity.TextFormat> formatMapper;

    public TextMapper(
            Mapper<BaseClusterMetaFieldText.TextFormat, MetaFieldTextEntity.TextFormat> nullableBaseClusterMetaFieldTextFormatToMetaFieldTextEntityFormatMapper
    ) {
        Intrinsics.checkNotNullParameter(nullableBaseClusterMetaFieldTextFormatToMetaFieldTextEntityFormatMapper, "nullableBaseClusterMetaFieldTextFormatToMetaFieldTextEntityFormatMapper");

        this.formatMapper = nullableBaseClusterMetaFieldTextFormatToMetaFieldTextEntityFormatMapper;
    }

    @Override
    public final Object map(Object o) {
        BaseClusterMetaFieldText input = (BaseClusterMetaFieldText) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // The format is handed to the format mapper without a null check of its own; when that
        // mapper is TextFormatMapper, a null or unlisted format becomes TEXT. The value string
        // comes last, after the mapped format.
        return new MetaFieldTextEntity(
                input.getUuid(),
                input.getName(),
                input.getSlug(),
                input.getCategorySlug(),
                input.getPosition(),
                this.formatMapper.map(input.getFormat()),
                input.getValue()
        );
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
