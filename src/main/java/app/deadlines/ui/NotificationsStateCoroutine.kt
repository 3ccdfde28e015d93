/*
 * Keeps the view model's notificationsState in step with the repository. The run method collects
 * the observed state flow, and each value is mapped and copied into the current state. If
 * observing throws, the error is logged and collection stops without changing state.
 */
package app.deadlines.ui

import io.dorvodex.deadlines.ui.list.DeadlinesListViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import app.data.entity.NotificationsStateEntity

class NotificationsStateCoroutine(private val viewModel: DeadlinesListViewModel) {

    suspend fun run() {
        runCatching { viewModel.notificationsDelegate.repository.observeState().collect(NotificationsStateCollector(viewModel)) }
            .onFailure { throwable: Throwable ->
                AppLog.tag("DefaultNotificationsViewModelDelegate")
                AppLog.error("Failed to get notifications state", throwable)
            }
    }

    class NotificationsStateCollector(
        private val viewModel: DeadlinesListViewModel
    ) : FlowCollector<NotificationsStateEntity> {
        override suspend fun emit(value: NotificationsStateEntity) {
            // Each emission reads the state anew through requireState and replaces only
            // notificationsState.
            viewModel.setState(
                viewModel.requireState().copy(
                    notificationsState = viewModel.notificationsStateMapper.map(value)
                )
            )
        }
    }
}
