/*
 * Response wrapper mapping the push_notifications JSON array to a list, empty by default.
 */
package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushNotificationsResponse(
    @SerializedName("push_notifications")
    val pushNotifications: List<PushNotification> = emptyList()
)
