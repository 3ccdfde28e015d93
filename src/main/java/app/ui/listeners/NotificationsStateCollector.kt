/*
 * Observes the notifications state from the view model's notification repository and merges each
 * emitted entity, once mapped to a model, into the view model's state. A failure ends collection
 * and is logged instead of thrown.
 */
package app.ui.listeners

import app.data.entity.NotificationsStateEntity
import io.dorvodex.app.ui.documents.list.DocumentsListViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class NotificationsStateCollector(
    private val viewModel: DocumentsListViewModel,
) {

    suspend fun collect() {
        val logTag = "DefaultNotificationsViewModelDelegate"
        try {
            viewModel.storageRepository.notificationRepository
                .observeNotificationsState()
                .collect(ModelStateConsumer(viewModel))
        } catch (e: Throwable) {
            val logger = Timber.Forest
            // Sets the tag for the next log call only.
            logger.tag(logTag)
            logger.e("Failed to get notifications state", e)
        }
    }

    class ModelStateConsumer(
        private val viewModel: DocumentsListViewModel,
    ) : FlowCollector<NotificationsStateEntity> {

        override suspend fun emit(value: NotificationsStateEntity) {
            // Copies the current state with only notificationsState replaced, so other fields keep
            // their values.
            viewModel.setState(
                viewModel.state.copy(
                    notificationsState = viewModel.notificationsStateEntityToNotificationsStateModelMapper.map(
                        value,
                    ),
                ),
            )
        }
    }
}
