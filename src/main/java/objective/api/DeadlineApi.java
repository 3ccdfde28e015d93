/*
 * Retrofit endpoint declarations for listing deadlines and activating one deadline by id. Each
 * method takes a Continuation and returns Object, which is the form a Kotlin suspend function
 * takes when seen from Java, so callers await the parsed response inside a coroutine.
 */
package objective.api;

import deadline.DeadlineListResponse;

import io.dorvodex.objective.data.dto.ObjectiveResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeadlineApi {
    /**
     * The id is substituted into the {id} path segment, and by default Retrofit URL-encodes the
     * value before doing so.
     */
    @POST("direct/buro/deadlines/{id}/activate/")
    Object activateDeadline(@Path("id") String id, Continuation<? super ObjectiveResponse> continuation);

    @GET("direct/buro/deadlines/")
    Object fetchDeadlines(Continuation<? super DeadlineListResponse> continuation);
}
