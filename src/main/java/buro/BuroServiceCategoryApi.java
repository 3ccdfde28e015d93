/*
 * Retrofit service whose suspending call GETs the service categories path and decodes the body as
 * BuroServiceCategoryListResponse.
 */
package buro;

import io.dorvodex.dossier.data.dto.BuroServiceCategoryListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface BuroServiceCategoryApi {
    @GET("direct/buro/service-categories/")
    Object getServiceCategories(Continuation<? super BuroServiceCategoryListResponse> continuation);
}
