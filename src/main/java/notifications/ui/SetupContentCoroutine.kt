/*
 * Runs PagingDataCollector each time the fragment's lifecycle reaches STARTED and cancels it below
 * that state, so paging data is submitted only while the fragment is started.
 */
package notifications.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.dorvodex.notification.ui.notifications.NotificationsFragment

internal class SetupContentCoroutine(private val fragment: NotificationsFragment) {
    suspend fun run() = with(fragment) {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            PagingDataCollector(fragment).collect()
        }
    }
}
