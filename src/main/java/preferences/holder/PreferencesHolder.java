/*
 * Wraps an AppPreferences instance, exposing it through a public SharedPreferences field for
 * direct use.
 */
package preferences.holder;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(AppPreferences preferences) {
        this.preferences = preferences;
    }
}
