/*
 * Translates each of the six Deadline.DeadlineStatus constants to the
 * DeadlineEntity.DeadlineStatus constant of the same name, so the layers do not share one enum.
 * mapAll converts a list element by element through Mapper.MapperHelper.mapList.
 */
package app.mapper;

import app.deadline.model.DeadlineEntity;
import app.mapping.Mapper;

import deadline.Deadline;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterStatusMapper implements Mapper<Deadline.DeadlineStatus, DeadlineEntity.DeadlineStatus> {
    @Override
    public final DeadlineEntity.DeadlineStatus map(Deadline.DeadlineStatus input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Object status;
        // One case per source constant; for example, EXPIRING yields
        // DeadlineEntity.DeadlineStatus.EXPIRING and ELABORATION yields ELABORATION.
        switch(input) {
        case EXPIRING:
            status = DeadlineEntity.DeadlineStatus.EXPIRING;
            break;
        case ACTIVE:
            status = DeadlineEntity.DeadlineStatus.ACTIVE;
            break;
        case ACTIVABLE:
            status = DeadlineEntity.DeadlineStatus.ACTIVABLE;
            break;
        case EXPIRED:
            status = DeadlineEntity.DeadlineStatus.EXPIRED;
            break;
        case INACTIVE:
            status = DeadlineEntity.DeadlineStatus.INACTIVE;
            break;
        case ELABORATION:
            status = DeadlineEntity.DeadlineStatus.ELABORATION;
            break;
        default:
            // Reached only by a constant missing from these six cases, which then fails here
            // instead of mapping silently.
            throw new NoWhenBranchMatchedException();
        }

        // Each case assigns a DeadlineEntity.DeadlineStatus, so the cast holds.
        return (DeadlineEntity.DeadlineStatus)status;
    }

    @Override
    public final List<DeadlineEntity.DeadlineStatus> mapAll(List<? extends Deadline.DeadlineStatus> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
