package io.dorvodex.app.ui.auth.login

import app.auth2.TypedHolder
import app.dialog.AppStateViewModel
import app.mapping.Mapper
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import app.selrovex.android.R
import delegate.LoginInputHandler
import delegate.SettingsIntentHandler
import delegate.SignInIntentHandler
import entity.AppState

/**
 * Input, sign-in and settings intents are served by the delegates through interface delegation;
 * this class only routes them.
 */
class LoginViewModel(
    val inputViewModelDelegate: LoginInputHandler,
    val signInViewModelDelegate: SignInIntentHandler,
    val permissionViewModelDelegate: SettingsIntentHandler,
    holder: TypedHolder,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>
) : AppStateViewModel<LoginViewState, LoginViewIntent>(holder, appStateEntityToAppStateModelMapper),
        LoginInputHandler by inputViewModelDelegate,
        SignInIntentHandler by signInViewModelDelegate,
        SettingsIntentHandler by permissionViewModelDelegate {

    override fun createInitialState(): LoginViewState = LoginViewState()

    override fun handleIntent(viewIntent: LoginViewIntent) {
        when (viewIntent) {
            is LoginViewIntent.Cancel -> setState(state().copy(verificationId = null, token = null,
                code = null, validCode = false))
            is LoginViewIntent.Start -> setEffect(BaseEffect.DisplayScreen(R.id.action_end_sign_in))
            is LoginViewIntent.Input -> handleInput(viewIntent)
            is LoginViewIntent.SignIn -> handleSignIn(viewIntent)
            is LoginViewIntent.Permissions -> handlePermissions(viewIntent)
        }
    }

    /**
     * Each delegate receives this view model so it can read and set state; init runs after the
     * delegates are assigned.
     */
    init {
        bindInput(this)
        bindSignIn(this)
        bindPermissions(this)
    }
}
