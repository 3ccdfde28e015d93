/*
 * Submits each PagingData from the view model's effectsFlow to the adapter; collectLatest cancels
 * an unfinished submit once a newer value arrives.
 */
package notifications.ui

import io.dorvodex.notification.ui.notifications.NotificationsFragment
import kotlinx.coroutines.flow.collectLatest

internal class PagingDataCollector(private val fragment: NotificationsFragment) {
    suspend fun collect() = with(fragment) {
        viewModel.effectsFlow.collectLatest {
           PagingDataSubmitter(fragment,it).submit()
        }
    }
}
