package app.settings

import io.dorvodex.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.logoutUser(model: SettingsViewModel) {
    // Any failure from the session call is caught and dropped.
    runCatching { model.sessionRepository.execute() }
}
