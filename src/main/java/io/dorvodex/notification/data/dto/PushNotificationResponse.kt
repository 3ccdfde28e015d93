/*
 * Response wrapper whose push_notification JSON object Gson maps onto one PushNotification.
 */
package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushNotificationResponse(
    @SerializedName("push_notification")
    val pushNotification: PushNotification
)
