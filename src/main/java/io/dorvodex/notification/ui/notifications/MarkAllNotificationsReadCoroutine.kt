/*
 * Marks the intent's unread notifications as read through the view model's toggle use case. For
 * each Long its flow emits, it sends an UpdateReadNotification effect and refreshes state. Any
 * throwable from execute or collection is logged, state is refreshed, and a generic error effect
 * is shown.
 */
package io.dorvodex.notification.ui.notifications

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.notification.ui.notifications.model.UpdateReadNotification
import logging.AppLog

/**
 * Handles mark-all-read logic.
 */
internal class MarkAllNotificationsReadCoroutine(
    notificationsViewModel: NotificationsViewModel,
    intent: NotificationsViewIntent.ReadAllNotifications,
) {
    private val viewModel = notificationsViewModel
    private val intent = intent
    suspend operator fun invoke() {
        try {
            // Already-read items are filtered out, so only the message ids of unread notifications
            // reach execute.
            viewModel.toggleUseCase
                .execute(intent.notifications.filter { !it.read }.map { it.messageId.id })
                .collect {
                    viewModel.setEffect(UpdateReadNotification(it))
                    viewModel.refreshState()
                }
        } catch (e: Throwable) {
            AppLog.tag("NotificationsViewModel")
            AppLog.e("Failed to mark all notifications as read", e)
            viewModel.refreshState()
            viewModel.setEffect(BaseEffect.DisplayGenericError(e))
        }
    }
}
