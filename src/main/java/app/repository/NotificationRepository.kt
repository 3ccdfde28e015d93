/*
 * Contract for paging, reading and marking notifications and for watching their state; the short
 * methods at the end only forward to the abstract ones.
 */
package app.repository

import app.data.entity.NotificationEntity
import app.data.entity.NotificationsStateEntity
import kotlinx.coroutines.flow.Flow

/**
 * The user's notifications as entities, with the unread state (DefaultNotificationRepository). Its users
 * also import it as yo.NotificationRepository and notifications.NotificationRepository.
 */
interface NotificationRepository {
    suspend fun fetchNotifications(page: Int, pageSize: Int): List<NotificationEntity>

    suspend fun fetchBulkNotification(id: Long): NotificationEntity

    /** Marks the ids read one by one, emitting each id marked. */
    fun observeNotificationsByIds(notificationIds: List<Long>): Flow<Long>

    suspend fun markRead(id: Long)

    suspend fun updateNotificationCheckboxStatus(checked: Boolean, id: Long)

    fun getNotificationsState(): Flow<NotificationsStateEntity>

    suspend fun refreshNotificationsState()

    // The names the callers use for the same calls.
    suspend fun getNotifications(offset: Int, limit: Int) = fetchNotifications(offset, limit)
    suspend fun getBulkNotification(id: Long) = fetchBulkNotification(id)
    suspend fun markAsRead(notificationId: Long) = markRead(notificationId)
    suspend fun updateNotificationChecked(checked: Boolean, id: Long) = updateNotificationCheckboxStatus(checked, id)
    /**
     * Both setChecked and updateNotificationChecked reach updateNotificationCheckboxStatus with
     * the same argument order.
     */
    suspend fun setChecked(checked: Boolean, id: Long) = updateNotificationCheckboxStatus(checked, id)
    suspend fun refreshState() = refreshNotificationsState()
    fun observeNotificationsState() = getNotificationsState()
    fun observeState() = getNotificationsState()
}
