/*
 * Declares the suspending reads and writes on push notifications, plus one streaming bulk
 * mark-as-read.
 */
package notification

import io.dorvodex.notification.data.dto.NotificationsState
import io.dorvodex.notification.data.dto.PushNotification
import kotlinx.coroutines.flow.Flow

/**
 * The push notifications as the server holds them (DTOs). Also named app.datasource.NotificationDataSource
 * by its user. The decompiled NotificationRepository.java (its compiled form) stays out of the build.
 */
interface NotificationRepository {
    suspend fun getNotification(id: Long): PushNotification

    /**
     * Paged by an offset and a limit, both plain Int counts.
     */
    suspend fun getNotifications(offset: Int, limit: Int): List<PushNotification>

    suspend fun getState(): NotificationsState

    /**
     * Suspends until the one id is marked; unlike observeNotifications it reports no progress
     * along the way.
     */
    suspend fun markAsRead(pushNotificationId: Long)

    /** Marks each id read; emits the ids marked, fails at the end if any failed. */
    fun observeNotifications(pushNotificationIds: List<Long>): Flow<Long>

    suspend fun updateSubscription(isActive: Boolean, id: Long)
}
