package mapper.appstate;

import app.mapping.Mapper;

import app.state3.AppState;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.base.model.AppStateModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each AppState singleton to the matching AppStateModel singleton: Loaded (user known) to Idle,
 * Empty (signed out) to Loading, Initial (not known yet) to Ready.
 */
public final class AppStateMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        AppState input = (AppState) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // Comparison is by equality against the singletons, so any other AppState instance or
        // subtype falls through to the throw.
        if (Intrinsics.areEqual(input, AppState.Loaded.INSTANCE)) {
            return AppStateModel.Idle.INSTANCE;
        }

        if (Intrinsics.areEqual(input, AppState.Empty.INSTANCE)) {
            return AppStateModel.Loading.INSTANCE;
        }

        if (Intrinsics.areEqual(input, AppState.Initial.INSTANCE)) {
            return AppStateModel.Ready.INSTANCE;
        }

        if (Intrinsics.areEqual(input, AppState.Failed.INSTANCE)) {
            return AppStateModel.Failed.INSTANCE;
        }

        // Reached for unknown states; add a branch here whenever AppState gains a case.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
