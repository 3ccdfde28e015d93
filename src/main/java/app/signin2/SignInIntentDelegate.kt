/*
 * Turns sign-in progress intents into the loadStatus of LoginViewState. PhoneCodeSent also stores
 * the verificationId and token that LoginInputDelegate clears when the phone number changes.
 * Errors set Failed. Complete and PhoneCodeSent set Idle. Loading, Verified, Reset and Timeout set
 * Loading. Cancelled sends no state and instead runs SetUserRegisteredContinuation inside the view
 * model's scope. Any other SignIn subtype returns without a change.
 */
package app.signin2

import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import app.login.content.LoginContentFactory
import login.SignInIntentHandler
import androidx.lifecycle.viewModelScope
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

class SignInIntentDelegate(
    @JvmField val dialogProvider: LoginContentFactory,
) : ViewModelOwner<LoginViewState, LoginViewIntent>,
    SignInIntentHandler {

    lateinit var delegating: BaseViewModel<LoginViewState, LoginViewIntent>
    override fun viewModel() = delegating

    override fun onSignIn(viewIntent: LoginViewIntent.SignIn) {
        if (viewIntent is PhoneCodeSent) {
            // Idle here ends the progress shown while the code was being requested, so the code
            // field can be used.
            sendState(
                state<LoginViewState>().copy(
                    verificationId = viewIntent.verificationId,
                    token = viewIntent.token,
                    loadStatus = LoadStatus.Idle.INSTANCE
                )
            )
        } else if (viewIntent is VerificationError) {
            // An error ends the progress with Failed.
            sendState(
                state<LoginViewState>().copy(
                    loadStatus = LoadStatus.Failed.INSTANCE
                )
            )
        } else if (viewIntent is Complete) {
            // Complete clears progress to Idle without touching verificationId or token.
            sendState(
                state<LoginViewState>().copy(
                    loadStatus = LoadStatus.Idle.INSTANCE
                )
            )
        } else if (viewIntent is SignInError) {
            sendState(
                state<LoginViewState>().copy(
                    loadStatus = LoadStatus.Failed.INSTANCE
                )
            )
        } else if (viewIntent is Loading) {
            // A Loading intent shows progress until the next status.
            sendState(
                state<LoginViewState>().copy(
                    loadStatus = LoadStatus.Loading.INSTANCE
                )
            )
        } else if (viewIntent is Cancelled) {
            // Built with this delegate and null and invoked with Unit inside the launched
            // coroutine, so it runs on the view model's scope and is cancelled with it.
            delegating.viewModelScope.launch {
                SetUserRegisteredContinuation(this@SignInIntentDelegate, null).invokeSuspend(Unit)
            }
        } else if ((viewIntent !is Verified) && (viewIntent !is Reset) && (viewIntent !is Timeout)) {
            // Reached by any SignIn subtype not handled above that is also not Verified, Reset or
            // Timeout. It exits without sending state.
            return
        } else {
            // Verified, Reset and Timeout all end here and share the same Loading status. For
            // example, a Timeout intent leaves loadStatus as Loading rather than Failed.
            sendState(
                state<LoginViewState>().copy(
                    loadStatus = LoadStatus.Loading.INSTANCE
                )
            )
        }
    }

    override fun bindViewModel(viewModel: BaseViewModel<LoginViewState, LoginViewIntent>) {
        this.delegating = viewModel
    }
}
