/*
 * Asks the notification repository to refresh its state, taking no arguments.
 */
package app.notification

import app.repository.NotificationRepository

class RefreshNotificationsStateUseCase(
    private val notificationRepository: NotificationRepository,
) {
    suspend fun execute() {
        notificationRepository.refreshState()
    }
}
