/*
 * Declares the Retrofit calls for one user's documents. The collection path lists and creates
 * documents, the id path updates or deletes them, and the content path moves the file bytes. Every
 * call suspends, and a non-2xx response surfaces as an HttpException.
 */
package buro

import data.buro.android.dto.buro.BuroDocumentListResponse
import data.buro.android.dto.buro.BuroUpdateRequest
import io.dorvodex.core.data.dto.buro.BuroSimpleResponse
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Path

/** The user's documents on the backend, in the direct/buro naming of the other buro APIs. */
interface BuroDocumentApi {
    @GET("direct/buro/documents/")
    suspend fun listDocuments(): BuroDocumentListResponse

    @POST("direct/buro/documents/")
    suspend fun uploadDocument(@Body document: BuroDocument): BuroDocument

    /**
     * This one PATCH serves both renames and signed-flag changes, depending on which request
     * fields are filled.
     */
    @PATCH("direct/buro/documents/{id}/")
    suspend fun updateDocument(@Path("id") id: String, @Body request: BuroUpdateRequest): BuroSimpleResponse

    @DELETE("direct/buro/documents/{id}/")
    suspend fun deleteDocument(@Path("id") id: String): BuroSimpleResponse

    /** The file of a document: PUT stores its bytes, GET serves them back. */
    @PUT("direct/buro/documents/{id}/content/")
    suspend fun uploadContent(@Path("id") id: String, @Body content: RequestBody): BuroSimpleResponse

    /**
     * Streaming leaves the body unbuffered, so the caller has to read it and close it.
     */
    @Streaming
    @GET("direct/buro/documents/{id}/content/")
    suspend fun downloadContent(@Path("id") id: String): ResponseBody
}
