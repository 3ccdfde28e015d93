/*
 * Java code sees the extension as AppSettingsKt.openAppSettings(activity).
 */
@file:JvmName("AppSettingsKt")

package app.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings page of this app (permissions, notifications). */
fun Activity.openAppSettings() {
    // The package URI built from packageName makes the details screen open on this app itself.
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}
