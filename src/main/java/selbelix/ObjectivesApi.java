/*
 * Retrofit service declaring a suspending GET of the objectives response, with the path resolved
 * against the client's base URL.
 */
package selbelix;

import kotlin.coroutines.Continuation;

import io.dorvodex.objective.data.buro.dto.BuroObjectivesResponse;

import retrofit2.http.GET;

public interface ObjectivesApi {
  @GET("direct/buro/objectives/")
  Object getObjectives(Continuation<? super BuroObjectivesResponse> cont);
}
