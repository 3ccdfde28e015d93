package app.notification

import app.repository.NotificationRepository

/** Holds the notification repository through which the dialog's checkbox is sent to the server. */
class NotificationRegistrar(val repository: NotificationRepository)
