/*
 * Sets up the libraries the app relies on, once per process, before any activity starts. It starts
 * Firebase, forces the light theme, loads the document scanner, and starts Places with a key from
 * resources. It also installs the app's Coil image loader, sends Timber logs to a Crashlytics tree
 * and turns on Facebook SDK debug logging for app events.
 */
package io.dorvodex.app

import androidx.appcompat.app.AppCompatDelegate
import coil.Coil
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.oblara.documentscanner.ui.DocumentScanner
import app.di.BaseApplication
import app.selrovex.android.R
import app.logging.CrashlyticsTree
import timber.log.Timber
import app.imageloader.AppImageLoaderFactory

class DorvodexApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // The FirebaseApp that Firebase's components (installations: the device id) come from, set up from
        // the project's Firebase settings (res/values/firebase.xml).
        FirebaseApp.initializeApp(this)
        // MODE_NIGHT_NO keeps the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        Thread()
        //Force OpenCV Loading
        DocumentScanner.init(this)
        // The Places key comes from a string resource, so each build flavor or resource set can
        // supply its own.
        Places.initialize(this, getString(R.string.places_api_key))
        Coil.setImageLoader(AppImageLoaderFactory(this))
        Timber.plant(CrashlyticsTree())
        applicationContext.assets
        // Debug mode plus APP_EVENTS makes the Facebook SDK log app events to logcat.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }
}
