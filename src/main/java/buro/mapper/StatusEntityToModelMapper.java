/*
 * Maps a stored DocumentStatus to the UI DocumentValidity by ordinal: 0 becomes VALID, 1 becomes
 * EXPIRED and 2 becomes EXPIRING.
 */
package buro.mapper;

import app.documents2.DocumentStatus;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.document.list.DocumentValidity;

public final class StatusEntityToModelMapper implements Mapper {
    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    @Override
    public final Object map(Object o) {
        DocumentStatus documentStatus = (DocumentStatus) o;
        Intrinsics.checkNotNullParameter(documentStatus, "input");
        // Matching on the ordinal ties the result to declaration order. Reordering the
        // DocumentStatus constants silently changes the output, and any constant past the third
        // throws NoWhenBranchMatchedException.
        int ordinal = documentStatus.ordinal();
        if (ordinal == 0) {
            return DocumentValidity.VALID;
        }
        if (ordinal == 1) {
            return DocumentValidity.EXPIRED;
        }
        if (ordinal == 2) {
            return DocumentValidity.EXPIRING;
        }
        throw new NoWhenBranchMatchedException();
    }
}
