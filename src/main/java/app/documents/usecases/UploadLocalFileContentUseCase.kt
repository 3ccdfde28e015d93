/*
 * Uploads local content as a named document. The file repository first saves the content behind
 * the URI, and the saved file's mime type and file URI then go to the document repository along
 * with the name.
 */
package app.documents.usecases

import repository.DefaultDocumentRepository
import repository.DefaultFileRepository
import app.documents2.DocumentEntity

class UploadLocalFileContentUseCase(
    private val documentService: DefaultDocumentRepository,
    private val fileService: DefaultFileRepository
) {

    data class Params(
        val contentUri: String,
        val name: String
    )

    suspend fun execute(params: Params): DocumentEntity {
        val (contentUri, documentName) = params
        /**
         * The save has to finish first, because the upload needs the saved file's URI and mime
         * type.
         */
        val file = fileService.saveContentFile(contentUri)
        return documentService.uploadDocument(documentName, file.mimeType, file.fileUri)
    }
}
