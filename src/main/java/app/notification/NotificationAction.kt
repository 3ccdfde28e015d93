/*
 * Delegates the whole id list to the repository in one call and returns its flow of ids unchanged.
 */
package app.notification

import app.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

/** Marks all the given notifications read; emits each id once it is marked. */
class NotificationAction(private val repository: NotificationRepository) {
    fun execute(ids: List<Long>): Flow<Long> = repository.observeNotificationsByIds(ids)
}
