/*
 * Retrofit endpoint that deletes the user; callers may leave out the body, which defaults to the
 * empty payload.
 */
package service

import data.buro.android.dto.session.NullPayload
import retrofit2.http.Body
import retrofit2.http.POST

/** Deletes the signed-in user, posting {"payload":{}}; path in the tree's naming. */
interface UserService {
    @POST("delete-user-request")
    suspend fun deleteUser(@Body body: NullPayload = NullPayload.EMPTY)
}
