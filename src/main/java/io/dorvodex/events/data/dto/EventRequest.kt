/*
 * Gson request body wrapping one Event under the JSON key payload.
 */
package io.dorvodex.events.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EventRequest(
    @field:SerializedName("payload") val payload: Event
)
