/*
 * Translates the two Deadline.DeadlineType constants, FIXED and CUSTOM, to the same-named
 * DeadlineEntity.DeadlineType constants. mapAll maps each element through
 * Mapper.MapperHelper.mapList.
 */
package app.mapper;

import app.deadline.model.DeadlineEntity;
import app.mapping.Mapper;

import deadline.Deadline;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterTypeMapper implements Mapper<Deadline.DeadlineType, DeadlineEntity.DeadlineType> {
    @Override
    public final DeadlineEntity.DeadlineType map(Deadline.DeadlineType input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Object type;
        switch(input) {
        case FIXED:
            type = DeadlineEntity.DeadlineType.FIXED;
            break;
        case CUSTOM:
            type = DeadlineEntity.DeadlineType.CUSTOM;
            break;
        default:
            // Any constant other than FIXED or CUSTOM throws here instead of being mapped.
            throw new NoWhenBranchMatchedException();
        }

        return (DeadlineEntity.DeadlineType)type;
    }

    @Override
    public final List<DeadlineEntity.DeadlineType> mapAll(List<? extends Deadline.DeadlineType> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
