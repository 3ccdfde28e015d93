/*
 * Translates an entity deadline status into the model status enum by the constant's ordinal
 * position.
 */
package app.mapping.dossier;

import app.deadline.model.DeadlineEntity;
import app.dossier.output.DeadlineModel;
import app.mapping.Mapper;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DossierStatusMapper implements Mapper {
    @Override
    public final Object map(Object obj) {

        DeadlineEntity.DeadlineStatus input = (DeadlineEntity.DeadlineStatus) obj;

        Intrinsics.checkNotNullParameter(input, "input");

        // Positions 0 to 5 map to EXPIRING, ACTIVE, ACTIVABLE, EXPIRED, INACTIVE and ELABORATION.
        // The result follows the declaration order of DeadlineEntity.DeadlineStatus, not constant
        // names, so adding or reordering constants there changes the result, and an ordinal of 6
        // or more throws NoWhenBranchMatchedException.
        switch (input.ordinal()) {
            case 0:
                return DeadlineModel.DeadlineStatus.EXPIRING;
            case 1:
                return DeadlineModel.DeadlineStatus.ACTIVE;
            case 2:
                return DeadlineModel.DeadlineStatus.ACTIVABLE;
            case 3:
                return DeadlineModel.DeadlineStatus.EXPIRED;
            case 4:
                return DeadlineModel.DeadlineStatus.INACTIVE;
            case 5:
                return DeadlineModel.DeadlineStatus.ELABORATION;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final List mapAll(List list) {
        return MapperHelper.mapList(this, list);
    }
}
