package app.main;

import androidx.lifecycle.Observer;

import app.state3.AppState;

import io.dorvodex.app.ui.main.MainViewModel;
import io.dorvodex.app.ui.main.MainViewState;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import viewmodelscope.ViewModelScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewStateObserver implements Observer {

    public final MainViewModel viewModel;

    public MainViewStateObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public final void onChanged(Object p0) {
        // The cast fails if anything other than a MainViewState is posted.
        MainViewState state = (MainViewState) p0;
        MainViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(state, "viewState");
        int ordinal = state.getInitAppModel().getResult().ordinal();
        // Result ordinals 1 and 2, 4 and all others map to separate app states.
        AppState appState = ordinal != 1 && ordinal != 2
                ? ordinal != 4 ? AppState.Ready.INSTANCE : AppState.Blocked.INSTANCE
                : AppState.Failed.INSTANCE;
        // Every emitted state launches a new coroutine, even when the mapped app state is
        // unchanged.
        BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MainViewModel.ObserveAppStateCoroutine(viewModel, appState, null));
    }
}
