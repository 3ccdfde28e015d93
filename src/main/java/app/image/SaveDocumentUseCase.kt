/*
 * Uploads a list of image paths as a single document. Several paths are first passed to createPdf,
 * and the returned path is uploaded as a PDF. A single path is uploaded directly as a JPEG. An
 * empty list throws MessageException.
 */
package app.image

import app.documents2.DocumentEntity
import app.documents2.MimeType2
import repository.DefaultDocumentRepository
import repository.DefaultFileRepository
import exceptions.MessageException

class SaveDocumentUseCase(
    private val uploader: DefaultDocumentRepository,
    private val pdfConverter: DefaultFileRepository
) {

    data class Params(
        val images: List<String>,
        val name: String
    )

    suspend fun execute(params: Params): DocumentEntity {
        /**
         * Only the list size picks the branch. Three paths go through createPdf, one path skips
         * conversion, and zero reaches else.
         */
        return when {
            params.images.size > 1 -> {
                val pdf = pdfConverter.createPdf(params.images)
                uploader.uploadDocument(
                    path = pdf,
                    mimeType = MimeType2.APPLICATION_PDF,
                    name = params.name
                )
            }
            params.images.size == 1 -> {
                uploader.uploadDocument(
                    path = params.images.first(),
                    mimeType = MimeType2.IMAGE_JPG,
                    name = params.name
                )
            }
            else -> throw MessageException("params image cannot be empty: $params")
        }
    }
}
