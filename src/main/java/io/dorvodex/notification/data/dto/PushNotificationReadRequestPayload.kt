package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Request body carrying the id of the push notification to mark read, serialized under
 * "push_notification_id".
 */
@Keep
data class PushNotificationReadRequestPayload(
    @b_2("push_notification_id")
    val notificationId: Long
)
