/*
 * Reports whether notifications are enabled for the app, querying NotificationManagerCompat with
 * the stored context afresh on every getSettings call and wrapping the answer in Settings.
 */
package app.sources;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import devicestatus.Settings;

import notification.DeviceSettingsProvider;

public final class NotificationStatusSource implements DeviceSettingsProvider {

    public final Context context;

    public NotificationStatusSource(Context context) {
        this.context = context;
    }

    @Override
    public final Settings getSettings() {
        return new Settings(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

}
