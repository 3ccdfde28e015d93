/*
 * Handles login screen intents by editing the state, emitting a navigation effect, or passing the
 * intent to one of three handler objects. The handlers are bound to this view model when it is
 * built. The initial state is a default LoginViewState.
 */
package io.dorvodex.app.ui.auth.login

import app.state.usecase.AppStateUseCase
import app.dialog.AppStateViewModel
import app.mapping.Mapper
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import app.selrovex.android.R
import login.LoginInputHandler
import login.SettingsIntentHandler
import login.SignInIntentHandler
import app.state3.AppState

class LoginViewModel(
    val inputViewModelDelegate: LoginInputHandler,
    val signInViewModelDelegate: SignInIntentHandler,
    val permissionViewModelDelegate: SettingsIntentHandler,
    holder: AppStateUseCase,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>
) : AppStateViewModel<LoginViewState, LoginViewIntent>(holder, appStateEntityToAppStateModelMapper) {

    override fun createInitialState(): LoginViewState = LoginViewState()

    override fun handleIntent(viewIntent: LoginViewIntent) {
        // Cancel clears only the verification fields: the id, the resend token, the code and
        // validCode. The phone number, the terms flag and the load status keep their values.
        when (viewIntent) {
            is LoginViewIntent.Cancel -> setState(state.copy(verificationId = null, token = null,
                code = null, validCode = false))
            is LoginViewIntent.Start -> setEffect(BaseEffect.DisplayScreen(R.id.action_end_sign_in))
            is LoginViewIntent.Input -> inputViewModelDelegate.onInput(viewIntent)
            is LoginViewIntent.SignIn -> signInViewModelDelegate.onSignIn(viewIntent)
            is LoginViewIntent.Permissions -> permissionViewModelDelegate.onAction(viewIntent)
        }
    }

    /**
     * Gives each handler a reference to this view model. This happens once, while the constructor
     * runs.
     */
    init {
        inputViewModelDelegate.bindViewModel(this)
        signInViewModelDelegate.bindViewModel(this)
        permissionViewModelDelegate.bindViewModel(this)
    }
}
