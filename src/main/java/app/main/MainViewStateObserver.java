/*
 * Observes MainViewState changes, maps the init-app result to an AppState, and launches
 * ObserveAppStateCoroutine with that state in the view model's scope. Each change launches a new
 * coroutine.
 */
package app.main;

import androidx.lifecycle.Observer;

import app.state3.AppState;

import io.dorvodex.app.ui.main.MainViewModel;
import io.dorvodex.app.ui.main.MainViewState;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewStateObserver implements Observer {

    public final MainViewModel viewModel;

    public MainViewStateObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public final void onChanged(Object p0) {
        MainViewState state = (MainViewState) p0;
        MainViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(state, "viewState");
        // The mapping depends on the enum's declaration order. Ordinal 1 or 2 gives Loaded,
        // ordinal 4 gives Empty, and ordinals such as 0 or 3 give Initial, so reordering the
        // constants changes the result.
        int ordinal = state.getInitAppModel().getResult().ordinal();
        // Result ordinals 1 and 2, 4 and all others map to separate app states.
        AppState appState = ordinal != 1 && ordinal != 2
                ? ordinal != 4 ? AppState.Initial.INSTANCE : AppState.Empty.INSTANCE
                : AppState.Loaded.INSTANCE;
        // Launching in viewModelScope cancels the coroutine when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MainViewModel.ObserveAppStateCoroutine(viewModel, appState).run(continuation));
    }
}
