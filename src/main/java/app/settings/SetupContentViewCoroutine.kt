/*
 * Collects the view model's state as a flow, maps each state to its settings list, passes it
 * through notNullPlus and submits every emitted list to the adapter.
 */
package app.settings

import androidx.lifecycle.asFlow
import app.flow.notNullPlus
import io.dorvodex.app.ui.settings.SettingsFragment
import kotlinx.coroutines.flow.map
import io.dorvodex.app.ui.settings.SettingsViewState

internal suspend fun SettingsFragment.setupContentView() {
    viewModel.stateLiveData.asFlow()
        .let {
            val flow = it.map { (it as SettingsViewState).settings }
            flow.notNullPlus()
        }
        .collect {
            adapter.submitList(it)
        }
}
