/*
 * Turns an app-state change from Idle to Loading into a retry intent on the main view model,
 * keeping the previous value between callbacks.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import io.dorvodex.app.ui.main.MainViewIntent;
import io.dorvodex.app.ui.main.MainViewModel;
import io.dorvodex.core.ui.base.model.AppStateModel;

/**
 * Watches the app state for the main screen: a user who was signed in (Idle) and is signed out
 * (Loading) is sent back to the sign-in screens through the login check.
 */
public final class AppStateStatusObserver implements Observer<AppStateModel> {
    public final MainViewModel viewModel;
    /**
     * Stays null until the first change, so a Loading that arrives first never triggers the retry.
     */
    private AppStateModel last;

    public AppStateStatusObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(AppStateModel model) {
        // Compares by identity against the singletons. For example, Idle then Loading fires once,
        // while a second Loading fires nothing because last is no longer Idle.
        if (model == AppStateModel.Loading.INSTANCE && last == AppStateModel.Idle.INSTANCE) {
            viewModel.handleIntent(MainViewIntent.RetryIntent.INSTANCE);
        }
        last = model;
    }
}
