package prefs

import android.content.SharedPreferences

/** The app's own preferences file (StorageModule opens it). */
class AppPreferences(preferences: SharedPreferences) : SharedPreferences by preferences
