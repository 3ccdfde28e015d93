/*
 * Retrofit service whose suspending call GETs the bundle data path and decodes the body as
 * BuroBundleListResponse.
 */
package buro;

import io.dorvodex.dossier.data.dto.BuroBundleListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface BuroBundleApi {
    @GET("infoServer/buro-android/BundleData")
    Object getBundlesList(Continuation<? super BuroBundleListResponse> continuation);
}
