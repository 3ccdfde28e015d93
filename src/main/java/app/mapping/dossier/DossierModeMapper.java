/*
 * Translates an entity deadline type into its model counterpart by the constant's ordinal
 * position.
 */
package app.mapping.dossier;

import app.deadline.model.DeadlineEntity;
import app.dossier.output.DeadlineModel;
import app.mapping.Mapper;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DossierModeMapper implements Mapper {
    @Override
    public final Object map(Object obj) {

        DeadlineEntity.DeadlineType input = (DeadlineEntity.DeadlineType) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        // Depends on the declaration order in DeadlineEntity.DeadlineType: ordinal 0 becomes FIXED
        // and 1 becomes CUSTOM, so reordering that enum silently swaps them, and any ordinal from
        // 2 up throws.
        switch (input.ordinal()) {
            case 0:
                return DeadlineModel.DeadlineType.FIXED;
            case 1:
                return DeadlineModel.DeadlineType.CUSTOM;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final List mapAll(List list) {
        return MapperHelper.mapList(this, list);
    }
}
