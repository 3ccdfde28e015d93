package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * The list defaults to empty, so a missing "push_notifications" key yields no notifications rather
 * than null.
 */
@Keep
data class PushNotificationsResponse(
    @b_2("push_notifications")
    val pushNotifications: List<PushNotification> = emptyList()
)
