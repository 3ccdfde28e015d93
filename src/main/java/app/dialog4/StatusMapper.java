/*
 * Turns a UiEvent into an AppUpdateState: Dismiss gives Available and Refresh gives Unavailable.
 */
package app.dialog4;

import app.chat.model.UiEvent;

import app.mapping.Mapper;

import app.update.AppUpdateState;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        UiEvent input = (UiEvent) o;
        Intrinsics.checkNotNullParameter(input, "input");
        AppUpdateState state;
        // Matching is by equality with the singleton instances, so only those exact objects take
        // these branches.
        if (Intrinsics.areEqual(input, UiEvent.Dismiss.INSTANCE)) {
            state = AppUpdateState.Available.instance;
        } else if (Intrinsics.areEqual((Object)input, UiEvent.Refresh.INSTANCE)) {
            state = AppUpdateState.Unavailable.instance;
        } else {
            // Any other UiEvent throws, so a new UiEvent kind needs a branch here before it
            // reaches this mapper.
            throw new NoWhenBranchMatchedException();
        }

        return state;
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
