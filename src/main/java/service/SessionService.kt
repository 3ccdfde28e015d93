/*
 * Retrofit endpoints for session start and close; both suspend and return nothing.
 */
package service

import data.buro.android.dto.session.NullPayload
import retrofit2.http.Body
import retrofit2.http.POST

/** Session start and close, each posting {"payload":{}}; paths in the tree's naming. */
interface SessionService {
    /**
     * The default body lets Kotlin callers leave it out, and Retrofit still sends the empty
     * payload.
     */
    @POST("session-started-request")
    suspend fun sessionStarted(@Body body: NullPayload = NullPayload.EMPTY)

    @POST("session-closed-request")
    suspend fun sessionClosed(@Body body: NullPayload = NullPayload.EMPTY)
}
