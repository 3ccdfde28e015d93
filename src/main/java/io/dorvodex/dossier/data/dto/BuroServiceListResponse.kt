/*
 * Wraps the service list read from a response's data key.
 */
package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BuroServiceListResponse(
    @SerializedName("data")
    val data: List<BuroService>,
)
