/*
 * Refreshes the registration through the view model's permissionsHelper and logs any thrown
 * failure under a tag instead of rethrowing it; the call returns the Result.
 */
package notifications.ui

import io.dorvodex.notification.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

internal class RefreshRegistrationCoroutine(private val viewModel: NotificationsViewModel) {
    suspend fun CoroutineScope.run() = viewModel.run {
        runCatching { permissionsHelper.refresh() }
            .onFailure {
                AppLog.tag("NotificationsViewModel")
                AppLog.e("Failed to refresh registration ID", it)
            }
    }
}
