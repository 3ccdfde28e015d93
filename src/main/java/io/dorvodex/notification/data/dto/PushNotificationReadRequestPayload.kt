/*
 * Request body whose single notification id Gson serializes as push_notification_id.
 */
package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushNotificationReadRequestPayload(
    @SerializedName("push_notification_id")
    val notificationId: Long
)
