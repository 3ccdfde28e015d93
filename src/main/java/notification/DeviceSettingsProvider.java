/*
 * Exposes the current device Settings through a single getter.
 */
package notification;

import devicestatus.Settings;

public interface DeviceSettingsProvider {
    Settings getSettings();
}
