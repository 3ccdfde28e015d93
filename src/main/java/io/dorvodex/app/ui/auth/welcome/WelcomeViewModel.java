/*
 * View model for the welcome screen, whose state begins as the single shared WelcomeViewState
 * instance.
 */
package io.dorvodex.app.ui.auth.welcome;

import app.dialog.BaseViewModel;

public final class WelcomeViewModel extends BaseViewModel<WelcomeViewState, WelcomeViewIntent> {
    public WelcomeViewModel() {
    }

    @Override // app.dialog.BaseViewModel
    public WelcomeViewState createInitialState() {
        return WelcomeViewState.INSTANCE;
    }
}
