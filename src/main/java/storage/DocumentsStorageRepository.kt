package storage

import app.repository.NotificationRepository

/** Gives the documents list the notifications repository whose state feeds the toolbar badge. */
class DocumentsStorageRepository(@JvmField val notificationRepository: NotificationRepository)
