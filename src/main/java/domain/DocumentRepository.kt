/*
 * Declares suspend calls that fetch, share, save, upload, rename, sign and remove documents; most
 * of them return the resulting DocumentEntity.
 */
package domain

import app.documents2.DocumentEntity
import app.documents2.MimeType2
import data.buro.android.dto.buro.BuroUploadRequest

/** The user's documents, on the backend and on the device (data.DocumentRepository and
 * domain.repository.DocumentRepository are this one). Index: 1 device then backend, 2 backend, 3 device. */
interface DocumentRepository {
    suspend fun getDocumentContent(documentEntity: DocumentEntity): DocumentEntity
    suspend fun createSharableDocument(entity: DocumentEntity): DocumentEntity
    /**
     * index uses the same codes as in purgeDocuments.
     */
    suspend fun removeDocument(id: String, index: Int)
    suspend fun purgeDocuments(index: Int)
    suspend fun getDocumentById(id: String): DocumentEntity
    /**
     * The signature allows a null userId.
     */
    suspend fun getDocuments(userId: String?): List<DocumentEntity>
    /**
     * Takes the whole upload request, while uploadDocument takes the name, MIME type and path
     * separately.
     */
    suspend fun saveDocument(request: BuroUploadRequest): DocumentEntity
    suspend fun uploadDocument(name: String, mimeType: MimeType2, path: String): DocumentEntity
    suspend fun updateDocumentName(entity: DocumentEntity): DocumentEntity
    suspend fun updateDocumentSigned(entity: DocumentEntity): DocumentEntity
}
