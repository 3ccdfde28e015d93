/*
 * Setting taps reach the view model through this function object.
 */
package app.settings.list

import io.dorvodex.app.ui.settings.SettingsFragment
import io.dorvodex.app.ui.settings.model.Setting

/** A tapped setting sends its intent to the settings view model. */
class SettingClickCallback(private val fragment: SettingsFragment) : (Setting) -> Unit {
    /**
     * Reads the view model at each tap and forwards the setting's own intent unchanged.
     */
    override fun invoke(setting: Setting) = fragment.viewModel.handleIntent(setting.viewIntent)
}
