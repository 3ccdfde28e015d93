/*
 * Converts one SubjectProperty DTO into a SubjectPropertyEntity by copying name, value and
 * encryptedImpersonate in that order. mapAll hands whole lists to the shared Mapper helper along
 * with this mapper.
 */
package app.subject;

import app.mapping.Mapper;

import io.dorvodex.core.data.dto.subject.SubjectProperty;

import java.util.List;

import subject.entity.SubjectPropertyEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of [Mapper] mapping a [SubjectProperty] to a [SubjectPropertyEntity].
 */
public final class SubjectPropertyMapper implements Mapper {
    @Override
    public Object map(Object o) {
        // An argument that isn't a SubjectProperty fails at this cast, and a null one fails at the
        // check below.
        SubjectProperty input = (SubjectProperty) o;
        Intrinsics.checkNotNullParameter(input, "input");
        return new SubjectPropertyEntity(
                input.getName(),
                input.getValue(),
                input.getEncryptedImpersonate()
        );
    }

    @Override
    public List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
