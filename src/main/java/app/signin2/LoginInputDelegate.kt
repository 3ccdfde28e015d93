/*
 * Handles text and checkbox input on the login screen by comparing each incoming value with the
 * current LoginViewState and sending a copied state only when the value changed, so repeated
 * identical input produces no new state. The handler works on the view model stored by
 * bindViewModel, which must be called before onInput. Skip is the one input that changes no state
 * here; it is forwarded as a Cancel intent.
 */
package app.signin2

import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import login.LoginInputHandler
import io.dorvodex.app.ui.auth.login.LoginViewIntent
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Cancel
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.AcceptTerms
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.UpdateCode as CodeVerification
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.UpdatePhone as PhoneNumber
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.Skip
import io.dorvodex.app.ui.auth.login.LoginViewState

class LoginInputDelegate : ViewModelOwner<LoginViewState, LoginViewIntent>,
    LoginInputHandler {

    /**
     * lateinit, so reading it before bindViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var delegating: BaseViewModel<LoginViewState, LoginViewIntent>
    override fun viewModel() = delegating

    override fun onInput(viewIntent: LoginViewIntent.Input) {
        if (viewIntent is PhoneNumber) {
            val value = state<LoginViewState>().phoneNumber
            // Re-sending the same number keeps the pending verificationId, token and entered code;
            // only a different number resets them.
            if (viewIntent.phoneNumber != value) {
                sendState(
                    state<LoginViewState>().copy(
                        phoneNumber = viewIntent.phoneNumber,
                        validPhoneNumber = viewIntent.validPhoneNumber,
                        // A new number clears the pending verification
                        verificationId = null,
                        token = null,
                        code = null,
                        validCode = false
                    )
                )
            }
        } else if (viewIntent is AcceptTerms) {
            if (viewIntent.termsAccepted != state<LoginViewState>().termsAccepted) {
                sendState(
                    state<LoginViewState>().copy(
                        termsAccepted = viewIntent.termsAccepted
                    )
                )
            }
        } else if (viewIntent is CodeVerification) {
            // Only the code is compared, so an intent with the same code but a different validCode
            // is ignored.
            if (viewIntent.code != state<LoginViewState>().code) {
                sendState(
                    state<LoginViewState>().copy(
                        code = viewIntent.code,
                        validCode = viewIntent.validCode
                    )
                )
            }
        } else if (viewIntent == Skip.instance) {
            // Skip is matched by equality with its singleton instance. Any other Input subtype
            // falls through with no effect.
            sendIntent(Cancel.instance)
        }
    }

    override fun bindViewModel(viewModel: BaseViewModel<LoginViewState, LoginViewIntent>) {
        delegating = viewModel
    }
}
