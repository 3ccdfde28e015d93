/*
 * Converts a Level transfer object into a LevelEntity, flattening its nested button into separate
 * link and text values.
 */
package app.mapper2;

import app.mapping.Mapper;

import app.model.LevelEntity;

import io.dorvodex.core.data.dto.common.Level;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelMapper implements Mapper {
    @Override // app.mapping.Mapper
    public Object map(Object o) {
        // A wrong type fails at this cast with ClassCastException; null passes the cast and is
        // then rejected by the not-null check.
        Level input = (Level) o;
        Intrinsics.checkNotNullParameter(input, "input");
        return new LevelEntity(input.getLevel(), input.getName(), input.getDescription(), input.getDescription2(), input.getButton().getLink(), input.getButton().getText(), input.getImage());
    }

    @Override // app.mapping.Mapper
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
