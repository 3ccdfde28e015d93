package notification;

import settings.Settings;

/**
 * Supplies the settings used for devices.
 */
public interface DeviceSettingsProvider {
    Settings getSettings();
}
