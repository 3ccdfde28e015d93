/*
 * Retrofit endpoint that fetches the cluster list, as a suspending call, with a GET to
 * direct/buro/clusters/ filtered by the category_slug query parameter.
 */
package app.clusters.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.dorvodex.dossier.data.dto.clusters.BuroClustersListResponse;

public interface BuroClustersApi {
    @GET("direct/buro/clusters/")
    Object getClusters(@Query("category_slug") String categorySlug, Continuation<? super BuroClustersListResponse> continuation);
}
