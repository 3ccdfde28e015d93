package app.signin2

import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import app.login.content.LoginContentFactory
import app.signin2.handlers.SignInIntentHandler
import app.viewmodel.ViewModelScopes
import io.dorvodex.app.ui.auth.login.LoginViewIntent
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.Cancelled
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.Complete
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.Loading
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.PhoneCodeSent
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.Reset
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.SignInError
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.Timeout
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.VerificationError
import io.dorvodex.app.ui.auth.login.LoginViewIntent.SignIn.Verified
import io.dorvodex.app.ui.auth.login.LoginViewState
import io.dorvodex.core.ui.base.model.LoadStatus
import kotlinx.coroutines.launch
import app.signin2.SetUserRegisteredContinuation

/**
 * Maps sign-in progress intents onto the loading status in LoginViewState.
 */
class SignInIntentDelegate(
    private val dialogProvider: LoginContentFactory,
) : ViewModelOwner<LoginViewState, LoginViewIntent>,
    SignInIntentHandler {

    /**
     * Assigned through setViewModel before any intent is handled.
     */
    override lateinit var delegating: BaseViewModel<LoginViewState, LoginViewIntent>

    override fun handleSignInIntent(viewIntent: LoginViewIntent.SignIn) {
        if (viewIntent is PhoneCodeSent) {
            // Keeps the verification ID and resend token for code entry and resending, and ends
            // loading.
            sendState(
                state<LoginViewState>().copy(
                    verificationId = viewIntent.verificationId,
                    resendToken = viewIntent.token,
                    loading = LoadStatus.Idle
                )
            )
        } else if (viewIntent is VerificationError) {
            // An error here sets Loading rather than Failed, so the screen keeps showing progress.
            sendState(
                state<LoginViewState>().copy(
                    loading = LoadStatus.Loading
                )
            )
        } else if (viewIntent is Complete) {
            sendState(
                state<LoginViewState>().copy(
                    loading = LoadStatus.Idle
                )
            )
        } else if (viewIntent is SignInError) {
            sendState(
                state<LoginViewState>().copy(
                    loading = LoadStatus.Loading
                )
            )
        } else if (viewIntent is Loading) {
            // A Loading intent sets Idle, so the intent name and the resulting status are
            // opposites.
            sendState(
                state<LoginViewState>().copy(
                    loading = LoadStatus.Idle
                )
            )
        } else if (viewIntent is Cancelled) {
            // Cancelled changes no state directly; only the launched call acts on it.
            ViewModelScopes.viewModelScope(delegating).launch {
                SetUserRegisteredContinuation(loading = LoadStatus.Failed)
            }
        } else if ((viewIntent !is Verified) && (viewIntent !is Reset) && (viewIntent !is Timeout)) {
            return
        } else {
            sendState(
                state<LoginViewState>().copy(
                    loading = LoadStatus.Failed
                )
            )
        }
    }

    override fun setViewModel(viewModel: BaseViewModel<LoginViewState, LoginViewIntent>) {
        this.delegating = viewModel
    }
}
