/*
 * Marks a notification as read. It takes either a notification id or a bulk id, and the repository
 * first resolves a bulk id to its notification.
 */
package app.notification

import app.repository.NotificationRepository

class MarkNotificationUseCase(
    private val notificationRepository: NotificationRepository,
) {
    /**
     * Both request kinds carry a single Long id, and only the branch in execute decides how that
     * id is used.
     */
    sealed class MarkRequest(open val id: Long) {
        data class Notification(override val id: Long) : MarkRequest(id)
        data class Bulk(override val id: Long) : MarkRequest(id)
    }

    suspend fun execute(mark: MarkRequest) {
        // A bulk mark is first resolved to the notification it belongs to
        val targetNotification = when (mark) {
            is MarkRequest.Bulk -> notificationRepository.getBulkNotification(mark.id).notificationId
            is MarkRequest.Notification -> mark.id
        }
        notificationRepository.markAsRead(notificationId = targetNotification)
    }
}
