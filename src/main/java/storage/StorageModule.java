/*
 * Plain providers built from a Context: AppPreferences over private shared preferences, and the
 * app's internal files directory.
 */
package storage;

import android.content.Context;

import java.io.File;

import prefs.AppPreferences;

/**
 * Local storage: the app's preferences file and the folder its documents and scans are kept in.
 */
public final class StorageModule {
    public AppPreferences preferences(Context context) {
        // The package name plus _preferences is the default preferences file name, so this opens
        // the same file PreferenceManager does.
        return new AppPreferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public File filesDir(Context context) {
        return context.getFilesDir();
    }
}
