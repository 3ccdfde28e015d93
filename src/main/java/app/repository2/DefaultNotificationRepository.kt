/*
 * Wraps a notification data source behind the app's NotificationRepository. Injected mappers turn
 * its DTOs into entities, and failures become DataIoException, while coroutine cancellation passes
 * through unchanged. A replaying shared flow holds the latest notifications state. Loading page 0,
 * marking a notification read and finishing an id-observation flow each re-read that state and
 * emit it, so late subscribers still get the newest value.
 */
package app.repository2

import app.data.entity.NotificationEntity
import app.data.entity.NotificationsStateEntity
import notification.NotificationRepository as NotificationDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import io.dorvodex.notification.data.dto.NotificationsState
import io.dorvodex.notification.data.dto.PushNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onCompletion
import app.repository.NotificationRepository
import kotlin.coroutines.cancellation.CancellationException

internal class DefaultNotificationRepository(
    private val notificationDataSource: NotificationDataSource,
    private val pushNotificationToNotificationEntityMapper: Mapper<PushNotification, NotificationEntity>,
    private val notificationsStateToNotificationsStateEntityMapper: Mapper<NotificationsState, NotificationsStateEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : NotificationRepository {

    /**
     * With replay = 1 each new collector first gets the last emitted state; before the first
     * refresh there is nothing to replay.
     */
    private val notificationsState = MutableSharedFlow<NotificationsStateEntity>(replay = 1)

    override suspend fun fetchNotifications(page: Int, pageSize: Int): List<NotificationEntity> {
        val notifications = try {
            val result = notificationDataSource.getNotifications(page, pageSize)
            pushNotificationToNotificationEntityMapper.mapAll(result)
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the Throwable branch so it is never turned into a
            // DataIoException.
            throw e
        } catch (e: Throwable) {
            // Every other failure reaches callers as a DataIoException.
            throw repositoryErrorMapper.map(e)
        }
        // The state is refreshed only when the first page is loaded.
        if (page == 0) {
            // Runs only after fetching and mapping succeed; failures inside the refresh propagate
            // unmapped.
            refreshNotificationsState()
        }
        return notifications
    }

    override suspend fun fetchBulkNotification(id: Long): NotificationEntity {
        try {
            val notification = notificationDataSource.getNotification(id)
            return pushNotificationToNotificationEntityMapper.map(notification)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw repositoryErrorMapper.map(e)
        }
    }

    override fun observeNotificationsByIds(notificationIds: List<Long>): Flow<Long> {
        try {
            // The try covers only building the flow, not errors raised while it is collected.
            // onCompletion refreshes the state whether collection ends normally, fails or is
            // cancelled.
            return notificationDataSource.observeNotifications(notificationIds)
                .onCompletion { refreshNotificationsState() }
        } catch (e: Throwable) {
            throw repositoryErrorMapper.map(e)
        }
    }

    override suspend fun markRead(id: Long) {
        try {
            notificationDataSource.markAsRead(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw repositoryErrorMapper.map(e)
        }
        // Reached only when markAsRead succeeded, so a failed mark emits no new state.
        refreshNotificationsState()
    }

    override suspend fun updateNotificationCheckboxStatus(
        checked: Boolean,
        id: Long
    ) {
        try {
            // Unlike markRead, a subscription change triggers no state refresh.
            notificationDataSource.updateSubscription(checked, id = id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw repositoryErrorMapper.map(e)
        }
    }

    override fun getNotificationsState(): Flow<NotificationsStateEntity> {
        // A read-only view, so callers can collect but never emit.
        return notificationsState.asSharedFlow()
    }

    override suspend fun refreshNotificationsState() {
        // No error mapping here, so data-source failures reach callers as thrown.
        val state = notificationDataSource.getState()
        notificationsState.emit(notificationsStateToNotificationsStateEntityMapper.map(state))
    }
}
