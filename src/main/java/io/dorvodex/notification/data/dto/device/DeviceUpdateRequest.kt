/*
 * Wraps a Device under the JSON key payload for update requests.
 */
package io.dorvodex.notification.data.dto.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceUpdateRequest(
    @SerializedName("payload")
    val payload: Device
)
