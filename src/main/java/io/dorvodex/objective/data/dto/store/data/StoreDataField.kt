/*
 * One slug and value pair; StoreDataRequestPayload sends a list of these as "data".
 */
package io.dorvodex.objective.data.dto.store.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreDataField(
    @SerializedName("slug") val slug: String,
    @SerializedName("value") val value: String,
)
