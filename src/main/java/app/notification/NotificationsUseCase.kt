package app.notification

import app.repository.NotificationRepository

/** Holds the notification repository for the paged list, which reads pages through it. */
class NotificationsUseCase(val repository: NotificationRepository)
