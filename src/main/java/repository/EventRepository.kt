/*
 * A single suspending send that returns nothing, so failures can only surface as exceptions.
 */
package repository

import io.dorvodex.events.data.dto.EventRequest

/** Sends an event request (EventRequestHandler posts it through EventApi). */
interface EventRepository {
    suspend fun sendEvent(request: EventRequest)
}
