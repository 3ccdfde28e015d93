/*
 * Gson writes uuid as "objective_uuid", beside the StoreDataField list under "data"; neither is
 * declared nullable.
 */
package io.dorvodex.objective.data.dto.store.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreDataRequestPayload(
    @SerializedName("objective_uuid") val uuid: String,
    @SerializedName("data") val data: List<StoreDataField>,
)
