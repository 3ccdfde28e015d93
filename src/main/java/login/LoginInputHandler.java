/*
 * Contract for an object that is bound to the login view model and handles its Input intents.
 */
package login;

import app.dialog.BaseViewModel;

import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewState;

public interface LoginInputHandler {

    void bindViewModel(BaseViewModel<LoginViewState, LoginViewIntent> viewModel);

    void onInput(LoginViewIntent.Input intent);
}
