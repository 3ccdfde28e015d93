package io.dorvodex.events.data.dto

import androidx.annotation.Keep

import za.b_2

/**
 * Keep prevents shrinking from renaming or removing this class and its field.
 */
@Keep
data class EventRequest(
    @field:b_2("payload") val payload: Event
)
