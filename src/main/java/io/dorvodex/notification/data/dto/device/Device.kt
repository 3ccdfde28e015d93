package io.dorvodex.notification.data.dto.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Device record sent to the server; the wire names come from each SerializedName annotation, so renaming
 * properties keeps the JSON unchanged.
 */
@Keep
data class Device(
    @SerializedName("device_key")
    val deviceKey: String,

    @SerializedName("os")
    val os: String,

    @SerializedName("os_version")
    val osVersion: Int,

    @SerializedName("manufacturer")
    val manufacturer: String,

    @SerializedName("model")
    val model: String,

    @SerializedName("registration_id")
    val registrationId: String,

    @SerializedName("active_for_push_notifications")
    val isActiveForPushNotifications: Boolean,

    @SerializedName("app_version")
    val appVersion: String,
)
