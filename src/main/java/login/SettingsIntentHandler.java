/*
 * Contract for an object that is bound to the login view model and handles its Permissions
 * actions.
 */
package login;

import app.dialog.BaseViewModel;

import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewState;

public interface SettingsIntentHandler {

    void bindViewModel(BaseViewModel<LoginViewState, LoginViewIntent> viewModel);

    void onAction(LoginViewIntent.Permissions action);
}
