/*
 * Maps a UI DocumentValidity back to a DocumentStatus by ordinal. This is the inverse of
 * StatusEntityToModelMapper as long as both enums keep the order VALID, EXPIRED, EXPIRING.
 */
package buro.mapper;

import app.documents2.DocumentStatus;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.document.list.DocumentValidity;

public final class StatusModelToEntityMapper implements Mapper {
    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    @Override
    public final Object map(Object o) {
        DocumentValidity documentValidity = (DocumentValidity) o;
        Intrinsics.checkNotNullParameter(documentValidity, "input");
        // A validity constant beyond index 2 has no branch and throws
        // NoWhenBranchMatchedException.
        int ordinal = documentValidity.ordinal();
        if (ordinal == 0) {
            return DocumentStatus.VALID;
        }
        if (ordinal == 1) {
            return DocumentStatus.EXPIRED;
        }
        if (ordinal == 2) {
            return DocumentStatus.EXPIRING;
        }
        throw new NoWhenBranchMatchedException();
    }
}
