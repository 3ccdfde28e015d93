/*
 * Retrofit interface that posts one click event as the request body and suspends until the call
 * completes.
 */
package app.events.api

import io.dorvodex.events.data.dto.EventRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** Click events ({"payload":{type, context, metadata}}); path in the tree's naming. */
interface EventApi {
    @POST("event-request")
    suspend fun postOnClickEvent(@Body request: EventRequest)
}
