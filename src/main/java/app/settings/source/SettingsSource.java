/*
 * Contract for anything that supplies the list of settings entries.
 */
package app.settings.source;

import io.dorvodex.app.ui.settings.model.Setting;

import java.util.List;

public interface SettingsSource {
    List<Setting> getSettings();
}
