package io.dorvodex.notification.data.dto.device

import androidx.annotation.Keep
import za.b_2

/**
 * Device record sent to the server; the wire names come from each b_2 annotation, so renaming
 * properties keeps the JSON unchanged.
 */
@Keep
data class Device(
    @b_2("device_key")
    val deviceKey: String,

    @b_2("os")
    val os: String,

    @b_2("os_version")
    val osVersion: Int,

    @b_2("manufacturer")
    val manufacturer: String,

    @b_2("model")
    val model: String,

    @b_2("registration_id")
    val registrationId: String,

    @b_2("active_for_push_notifications")
    val isActiveForPushNotifications: Boolean,

    @b_2("app_version")
    val appVersion: String,
)
