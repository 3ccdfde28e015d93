/*
 * Uploads a signed file as a new document, then, on a best-effort basis, cleans up files and marks
 * the original signable document as signed. It returns the uploaded document.
 */
package domain.usecase.document

import app.documents2.DocumentEntity
import app.documents2.MimeType2
import repository.DefaultDocumentRepository
import repository.DefaultFileRepository

class UploadSignedDocumentUseCase(
    private val documentRepository: DefaultDocumentRepository,
    private val fileRepository: DefaultFileRepository,
) {

    data class Params(
        val signableDocument: DocumentEntity,
        val signedFileUri: String,
        val signedFileMimeType: MimeType2,
        val signedFileName: String
    )

    suspend fun execute(params: Params): DocumentEntity {
        /**
         * An exception here reaches the caller, and cleanup and the signed update are then
         * skipped.
         */
        val uploadedDocument = documentRepository.uploadDocument(
            path = params.signedFileUri,
            mimeType = params.signedFileMimeType,
            name = params.signedFileName
        )

        // Failures of the follow-up steps do not fail the upload.
        runCatching {
            fileRepository.cleanUp()
        }

        /**
         * This runs even if cleanup threw. It copies the signable document with its storage status
         * unchanged and true passed.
         */
        runCatching {
            documentRepository.updateDocumentSigned(
                DocumentEntity.copy(params.signableDocument, params.signableDocument.storageStatus, true, 0x7fff and 0x400.inv())
            )
        }

        return uploadedDocument
    }
}
