package app.sources;

import android.content.Context;

import compat.NotificationHelper;

import devicestatus.Settings;

import notification.DeviceSettingsProvider;

public final class NotificationStatusSource implements DeviceSettingsProvider {

    public final Context context;

    public NotificationStatusSource(Context context) {
        this.context = context;
    }

    /**
     * Reads the system notification switch on each call, so a change in settings shows next time.
     */
    @Override
    public final Settings getSettings() {
        NotificationHelper manager = new NotificationHelper(context);
        return new Settings(manager.notificationManager.areNotificationsEnabled());
    }

}
