package app.settings

import io.dorvodex.app.ui.settings.SettingsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.logoutUser(model: SettingsViewModel) {
    // Any failure from the session call is caught and dropped.
    runCatching { model.navigator.execute() }
}

/** Logout: closes the session and signs out (BaseRunner); the account stays. */
fun SettingsViewModel.launchLogout() = viewModelScope.launch { logoutUser(this@launchLogout) }
