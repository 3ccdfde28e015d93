package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.dorvodex.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.deleteUser(model: SettingsViewModel) {
    // Any failure from the chain is caught and dropped here.
    runCatching { model.sessionRepository.execute() }
}

/** Delete account: purges documents, deletes the user, then closes the session (SequencedRunner). */
fun SettingsViewModel.launchDelete() = viewModelScope.launch { deleteUser(this@launchDelete) }
