package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of push-notification-read-request: the payload under "payload". */
@Keep
data class PushNotificationReadRequest(@SerializedName("payload") val payload: PushNotificationReadRequestPayload)
