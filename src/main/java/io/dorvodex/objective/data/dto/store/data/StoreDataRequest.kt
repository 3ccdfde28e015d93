/*
 * Outer JSON object, where Gson nests StoreDataRequestPayload under the "payload" key.
 */
package io.dorvodex.objective.data.dto.store.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreDataRequest(
    @SerializedName("payload") val payload: StoreDataRequestPayload,
)
