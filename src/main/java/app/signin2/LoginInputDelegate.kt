package app.signin2

import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import app.signin2.handlers.LoginInputHandler
import io.dorvodex.app.ui.auth.login.LoginViewIntent
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Cancel
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.AcceptTerms
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.CodeVerification
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.PhoneNumber
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Input.Skip
import io.dorvodex.app.ui.auth.login.LoginViewState

/**
 * Handles text-field and checkbox input for the login screen, writing the results into the state
 * of the view model it delegates to.
 */
class LoginInputDelegate : ViewModelOwner<LoginViewState, LoginViewIntent>,
    LoginInputHandler {

    /**
     * Must be set through setInputViewModel before onInput runs, otherwise the lateinit access
     * throws.
     */
    override lateinit var delegating: BaseViewModel<LoginViewState, LoginViewIntent>

    override fun onInput(viewIntent: LoginViewIntent.Input) {
        if (viewIntent is PhoneNumber) {
            val value = state<LoginViewState>().phoneNumber
            // Skipping an unchanged number keeps repeated emissions from wiping an in-progress
            // verification.
            if (viewIntent.phoneNumber != value) {
                sendState(
                    state<LoginViewState>().copy(
                        phoneNumber = viewIntent.phoneNumber,
                        validPhone = viewIntent.validPhoneNumber,
                        // A new number clears the pending verification
                        verificationId = null,
                        resendToken = null,
                        code = null,
                        validCode = false
                    )
                )
            }
        } else if (viewIntent is AcceptTerms) {
            // Publishes state only when the checkbox value actually flips.
            if (viewIntent.termsAccepted != state<LoginViewState>().termsAccepted) {
                sendState(
                    state<LoginViewState>().copy(
                        termsAccepted = viewIntent.termsAccepted
                    )
                )
            }
        } else if (viewIntent is CodeVerification) {
            // The code and its validity flag are always stored together, so validCode never
            // describes an older code.
            if (viewIntent.code != state<LoginViewState>().code) {
                sendState(
                    state<LoginViewState>().copy(
                        code = viewIntent.code,
                        validCode = viewIntent.validCode
                    )
                )
            }
        } else if (viewIntent == Skip) {
            // Skip sends no state; the Cancel intent takes over from here.
            sendIntent(Cancel)
        }
    }

    override fun setInputViewModel(viewModel: BaseViewModel<LoginViewState, LoginViewIntent>) {
        delegating = viewModel
    }
}
