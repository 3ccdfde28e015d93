package app.settings

import app.pipeline.SequencedRunner
import io.dorvodex.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.deleteUser(model: SettingsViewModel) {
    // Any failure from the chain is caught and dropped here.
    runCatching { SequencedRunner.executeChain(model.navigator) }
}
