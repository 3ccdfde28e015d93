package io.dorvodex.notification.data.dto.device

import androidx.annotation.Keep
import za.b_2

/**
 * Wraps the device under a "payload" key; the server receives the device nested, not at top level.
 */
@Keep
data class DeviceUpdateRequest(
    @b_2("payload")
    val payload: Device
)
