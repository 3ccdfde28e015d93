/*
 * Adapts the push-notification and user APIs to NotificationRepository. It covers single and paged
 * notification reads, marking notifications read, subscription toggles and the unread count.
 * observeNotifications marks each id read in order through markAsRead, emits the ids that succeed,
 * and collects failures in a list that MarkReadFailureCheck receives after the flow ends. getState
 * turns any failure into an empty state, while the other calls let API exceptions reach the
 * caller.
 */
package app.data.notification

import api.UserApi
import io.dorvodex.notification.data.dto.NotificationsState
import io.dorvodex.notification.data.dto.PushNotification
import io.dorvodex.notification.data.dto.PushNotificationCheckboxStatusChangePayload
import io.dorvodex.notification.data.dto.PushNotificationCheckboxStatusChangeRequest
import io.dorvodex.notification.data.dto.PushNotificationReadRequest
import io.dorvodex.notification.data.dto.PushNotificationReadRequestPayload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import notification.NotificationRepository
import po.PushNotificationApi

class DefaultNotificationDataSource(
    private val notificationApi: PushNotificationApi,
    private val userApi: UserApi
) : NotificationRepository {
    override suspend fun getNotification(pushNotificationId: Long): PushNotification {
        return notificationApi.getPushNotification(null, pushNotificationId).pushNotification
    }

    override fun observeNotifications(pushNotificationIds: List<Long>): Flow<Long> {
        // The error list is made once per observeNotifications call, so every collection of the
        // returned flow shares it.
        val errors = mutableListOf<Throwable>()
        // onCompletion runs the check only when cause is null, so a cancelled or failed collection
        // skips it. For example, ids [1, 2, 3] with 2 failing emit 1 and 3, then check one error.
        return flow {
            // Clearing first keeps failures from an earlier collection out of this run's check.
            errors.clear()
            // Each id is marked and emitted on its own; failures are collected instead of stopping the flow
            for (pushNotificationId in pushNotificationIds) {
                // If markAsRead throws, that id is not emitted; a downstream failure in emit is
                // not caught here.
                runCatching {
                    markAsRead(pushNotificationId)
                }
                    .onSuccess { emit(pushNotificationId) }
                    .onFailure {
                        // Rethrowing cancellation ends the loop instead of recording the
                        // cancellation as a failed id.
                        if (it is CancellationException) throw it
                        errors.add(it)
                    }
            }
        }.onCompletion { cause -> if (cause == null) MarkReadFailureCheck(errors, null).invokeSuspend(Unit) }
    }

    override suspend fun getState(): NotificationsState {
        // Any failure of the user-state request yields NotificationsState.EMPTY instead of an
        // exception.
        return kotlin.runCatching {
            val userState = userApi.getUserState().userState
            NotificationsState(userState.notificationsUnread)
        }.getOrDefault(NotificationsState.EMPTY)
    }

    override suspend fun getNotifications(offset: Int, limit: Int): List<PushNotification> {
        return notificationApi.getPushNotifications(offset, limit).pushNotifications
    }

    override suspend fun markAsRead(pushNotificationId: Long) {
        // The id is wrapped in a payload inside the request body; API errors reach
        // observeNotifications or the direct caller.
        notificationApi.markPushNotificationRead(
            PushNotificationReadRequest(PushNotificationReadRequestPayload(pushNotificationId))
        )
    }

    override suspend fun updateSubscription(isActive: Boolean, pushNotificationId: Long) {
        notificationApi.updateCheckboxStatus(
            PushNotificationCheckboxStatusChangeRequest(
                PushNotificationCheckboxStatusChangePayload(isActive, pushNotificationId)
            )
        )
    }
}
