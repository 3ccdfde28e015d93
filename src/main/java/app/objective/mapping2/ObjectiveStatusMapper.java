/*
 * Translates the ACTIVE, VERIFYING and INACTIVE values of Objective.Status to the
 * ObjectiveEntity.ObjectiveStatus constants of the same name. ObjectiveMapper calls its status
 * delegate for every objective without a null guard.
 */
package app.objective.mapping2;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.objective.data.dto.Objective;

import java.util.List;

import app.mapping.Mapper;
import app.objective.model2.ObjectiveEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveStatusMapper implements Mapper {

    public ObjectiveStatusMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        // Null input throws here, before the switch, so the switch never sees null.
        Intrinsics.checkNotNullParameter((Objective.Status) input, "input");
        ObjectiveEntity.ObjectiveStatus result;
        switch ((Objective.Status) input) {
            case ACTIVE:
                result = ObjectiveEntity.ObjectiveStatus.ACTIVE;
                break;
            case VERIFYING:
                result = ObjectiveEntity.ObjectiveStatus.VERIFYING;
                break;
            case INACTIVE:
                result = ObjectiveEntity.ObjectiveStatus.INACTIVE;
                break;
            // Any constant other than ACTIVE, VERIFYING or INACTIVE throws
            // NoWhenBranchMatchedException instead of being given a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
