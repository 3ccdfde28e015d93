/*
 * Retrofit API for objectives: two reads return parsed responses, and two posts send JSON bodies
 * and ignore the reply body.
 */
package api

import io.dorvodex.objective.data.dto.ObjectiveResponse
import io.dorvodex.objective.data.dto.ObjectivesResponse
import io.dorvodex.objective.data.dto.store.data.StoreDataRequest
import request.DocumentUploadRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Objectives on the functions host; paths in the tree's naming (GET snake_case, POST "-request"). */
interface SelbeLix {
    @GET("objectives")
    suspend fun fetchObjectives(): ObjectivesResponse

    /**
     * The uuid goes into the query string, for example objective?uuid=abc.
     */
    @GET("objective")
    suspend fun fetchObjectiveByUuid(@Query("uuid") uuid: String): ObjectiveResponse

    /**
     * A non-2xx reply makes this call, like the others, throw HttpException.
     */
    @POST("store-data-request")
    suspend fun storeData(@Body request: StoreDataRequest)

    @POST("upload-document-request")
    suspend fun syncObjectives(@Body request: DocumentUploadRequest)
}
