package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import za.b_2

/**
 * Response wrapping a single notification under "push_notification"; the field has no default, so
 * it must be present.
 */
@Keep
data class PushNotificationResponse(
    @b_2("push_notification")
    val pushNotification: PushNotification
)
