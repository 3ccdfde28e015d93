/*
 * Wraps CheckPointPayload so the JSON body nests it under "payload".
 */
package io.dorvodex.objective.data.dto.point.threshold

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckPointRequest(
    @SerializedName("payload") val payload: CheckPointPayload,
)
