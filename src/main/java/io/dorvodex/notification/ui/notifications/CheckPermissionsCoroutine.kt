/*
 * Each time the fragment reaches RESUMED, tells the view model whether notifications may be
 * posted; below API 33 there is no such runtime permission, so it counts as granted.
 */
package io.dorvodex.notification.ui.notifications

import android.Manifest
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import pk.hasPermission

suspend fun NotificationsFragment.checkNotificationPermissions() = repeatOnLifecycle(
    Lifecycle.State.RESUMED
) {
    viewModel.dispatchIntent(
        NotificationsViewIntent.HandlePermission(
            Build.VERSION.SDK_INT < 33 || hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        )
    )
}
