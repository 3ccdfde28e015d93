/*
 * Implements the document repository against the backend alone, with each method mapped to one or
 * more BuroDocumentApi requests. Lookups fetch the full list and filter on the device. Uploads
 * take two steps, metadata first and file second. deleteDocument, fetchDocument and fetchQuota do
 * the updates and deletions their bodies show. The persist, store and file-upload calls throw.
 */
package buro.remote

import android.net.Uri
import buro.BuroDocumentApi
import buro.document.BuroDocumentRepository
import data.buro.android.dto.buro.BuroUpdateRequest
import data.buro.android.dto.buro.BuroUploadRequest
import data.buro.android.dto.buro.StoredBuroDocument
import io.dorvodex.core.data.dto.buro.MimeType
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date

/**
 * The user's documents on the backend (BuroDocumentApi). The device's copies are the other source
 * of DefaultDocumentRepository (LocalDocumentDataSource); the device-only calls are refused here.
 * A query given to listDocuments keeps the documents whose name contains it.
 */
class RemoteDocumentDataSource(private val api: BuroDocumentApi) : BuroDocumentRepository {

    override fun createUploadRequest(name: String, fileUri: String, mimeType: MimeType) = BuroUploadRequest(name, fileUri, mimeType)

    override suspend fun listDocuments(query: String?): List<BuroDocument> =
        api.listDocuments().data.filter { query.isNullOrBlank() || it.name.contains(query.trim(), ignoreCase = true) }

    override suspend fun findDocument(id: String): BuroDocument =
        api.listDocuments().data.firstOrNull { it.identifier == id } ?: throw NoSuchElementException("Document $id not found")

    /** Posts the document (the backend gives its id), then its file. */
    override suspend fun uploadDocument(request: BuroUploadRequest): BuroDocument {
        // The id is sent empty and both dates are set to now; the returned document carries the
        // backend's id, which the content upload uses.
        val document = api.uploadDocument(BuroDocument("", request.fileName, request.fileType, Date(), Date()))
        // The URI's path is read as a local file, so file URIs are expected; a URI with no path
        // throws NullPointerException.
        val file = File(Uri.parse(request.fileUri).path!!)
        // A failure here propagates after the document entry has been created on the backend.
        api.uploadContent(document.identifier, file.asRequestBody(request.fileType.mediaType.toMediaType()))
        return document
    }

    override suspend fun updateDocument(document: BuroDocument): BuroDocument {
        // Sends only the name and returns the document it was given, not the backend's reply.
        api.updateDocument(document.identifier, BuroUpdateRequest(fileName = document.name))
        return document
    }

    /** Marks the document signed on the backend (DefaultDocumentRepository.updateDocumentSigned). */
    override suspend fun deleteDocument(document: BuroDocument): BuroDocument {
        // Sends only the signed flag.
        api.updateDocument(document.identifier, BuroUpdateRequest(signed = document.signed))
        return document
    }

    /**
     * Runs on the IO dispatcher. The temp file gets the .tmp suffix because the suffix is null,
     * and the returned file belongs to the caller.
     */
    override suspend fun downloadDocument(id: String): File = withContext(Dispatchers.IO) {
        File.createTempFile("document", null).also { file ->
            api.downloadContent(id).byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }

    /**
     * Deletes the document with this id on the backend.
     */
    override suspend fun fetchDocument(id: String) { api.deleteDocument(id) }

    /**
     * Deletes the listed documents one request at a time; a failure stops the loop and leaves the
     * later documents in place.
     */
    override suspend fun fetchQuota() { api.listDocuments().data.forEach { api.deleteDocument(it.identifier) } }

    override suspend fun persistDocument(document: BuroDocument): StoredBuroDocument = deviceOnly()
    override suspend fun storeDocument(document: BuroDocument): StoredBuroDocument = deviceOnly()
    override suspend fun uploadFile(id: String, fileUri: String): Unit = deviceOnly()

    /**
     * The Nothing return type lets it serve as the body of any of the three functions above.
     */
    private fun deviceOnly(): Nothing = throw UnsupportedOperationException("kept on the device, not on the backend")
}
