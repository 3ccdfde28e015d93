package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of push-notification-checkbox-status-change: the payload under "payload". */
@Keep
data class PushNotificationCheckboxStatusChangeRequest(
    @SerializedName("payload") val payload: PushNotificationCheckboxStatusChangePayload
)

/** The dialog checkbox's new state for one notification. */
@Keep
data class PushNotificationCheckboxStatusChangePayload(
    @SerializedName("checked") val checked: Boolean,
    @SerializedName("push_notification_id") val notificationId: Long,
)
