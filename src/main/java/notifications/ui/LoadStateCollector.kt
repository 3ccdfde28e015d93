/*
 * Passes each load-state update from the fragment's adapter to a LoadStateHandler, suspending
 * while it collects.
 */
package notifications.ui

import io.dorvodex.notification.ui.notifications.NotificationsFragment

internal class LoadStateCollector(private val fragment: NotificationsFragment) {
    suspend fun collect() = with(fragment) {
        adapter.loadStateFlow.collect(LoadStateHandler(fragment))
    }
}
