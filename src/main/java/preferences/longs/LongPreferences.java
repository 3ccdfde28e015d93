/*
 * Stores and reads long values under string keys in the given shared preferences.
 */
package preferences.longs;

import android.content.SharedPreferences;

import prefs.AppPreferences;
import ui.PreferenceStore;

public final class LongPreferences implements PreferenceStore {
    public final SharedPreferences preferences;

    public LongPreferences(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void writeLong(String key, long value) {
        // apply() writes to disk in the background without blocking the caller.
        this.preferences.edit().putLong(key, value).apply();
    }

    @Override
    public final Long readLong(String key) {
        // contains() separates an absent key, read as null, from a stored 0.
        return this.preferences.contains(key) ? Long.valueOf(this.preferences.getLong(key, 0L)) : null;
    }
}
