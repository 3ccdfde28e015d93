/*
 * Reacts to permission intents on the login screen by sending effects, state updates and a
 * follow-up Start intent. Dismiss only launches the post-notification effect. Deny refreshes the
 * registration ID on the view model's coroutine scope and sends Start whether the refresh succeeds
 * or fails. Grant sets openingDetailSettings before opening the system settings. A later
 * RequiredPermissions intent reads that flag to decide whether to start, so Grant must come first
 * for that path to run.
 */
package app.signin2

import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import logging.AppLog
import app.registration.RegistrationIdProvider
import login.SettingsIntentHandler
import androidx.lifecycle.viewModelScope
import io.dorvodex.app.ui.auth.login.LoginViewIntent
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Permissions.Deny
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Permissions.Dismiss
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Permissions.Grant
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Permissions.RequiredPermissions
import io.dorvodex.app.ui.auth.login.LoginViewIntent.Start
import io.dorvodex.app.ui.auth.login.LoginViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.notification.ui.notifications.model.LaunchPostNotification
import kotlinx.coroutines.launch

class SettingsIntentDelegate(
    private val registrationIdProvider: RegistrationIdProvider
) : ViewModelOwner<LoginViewState, LoginViewIntent>,
    SettingsIntentHandler {

    lateinit var delegating: BaseViewModel<LoginViewState, LoginViewIntent>
    override fun viewModel() = delegating

    override fun onAction(viewIntent: LoginViewIntent.Permissions) {
        if (viewIntent is Dismiss) {
            sendEffect(LaunchPostNotification.INSTANCE)
        } else if (viewIntent is Deny) {
            // The refreshed ID is discarded, and failure is only logged. Start follows in both
            // branches, so the flow never stalls on this call. The coroutine is tied to the view
            // model's lifetime.
            delegating.viewModelScope.launch {
                runCatching {
                    registrationIdProvider.getRegistrationId()
                }.onSuccess {
                    sendIntent(Start.instance)
                }.onFailure {
                    AppLog.tag("DefaultPermissionViewModelDelegate")
                    AppLog.error("Failed to refresh registration ID", it)
                    sendIntent(Start.instance)
                }
            }
        } else if (viewIntent is Grant) {
            // The flag goes into state before the effect is sent, so it is already set when the
            // user returns and RequiredPermissions arrives.
            sendState(state<LoginViewState>().copy(openingDetailSettings = true))
            sendEffect(BaseEffect.OpenDetailsSettings)
        } else if (viewIntent is RequiredPermissions) {
            // Only react when returning from the system settings screen
            if (state<LoginViewState>().openingDetailSettings) {
                // An empty list means nothing is still missing, so the registration ID is
                // refreshed before Start. A non-empty list sends Start at once without a refresh.
                if (viewIntent.permissions.isEmpty()) {
                    delegating.viewModelScope.launch {
                        runCatching {
                            registrationIdProvider.getRegistrationId()
                        }.onSuccess {
                            sendIntent(Start.instance)
                        }.onFailure {
                            AppLog.tag("DefaultPermissionViewModelDelegate")
                            AppLog.error("Failed to refresh registration ID", it)
                            sendIntent(Start.instance)
                        }
                    }
                } else {
                    sendIntent(Start.instance)
                }
            }
            // The permission list is stored in every case, even when openingDetailSettings is
            // false and no Start was sent.
            sendState(
                state<LoginViewState>().copy(
                    requiredPermissions = viewIntent.permissions
                )
            )
        }
    }

    override fun bindViewModel(viewModel: BaseViewModel<LoginViewState, LoginViewIntent>) {
        delegating = viewModel
    }
}
