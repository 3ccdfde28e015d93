/*
 * Declares operations on files on the device: compressing scanner output, signing a document with
 * a signature file, saving text content, building a PDF from images, and cleaning up.
 */
package domain

import app.documents2.CompressConfigurationEntity
import app.documents2.CompressFileResultEntity
import app.documents2.DocumentEntity
import app.documents2.SaveContentFileEntity
import app.documents2.SignedEntity
import java.io.File

/** Files on the device (file.FileRepository and domain.repository.FileRepository are this one). */
interface FileRepository {
    suspend fun cleanUp()
    /**
     * outputFile and both byte lists may be null.
     */
    suspend fun compressScannerFiles(configuration: CompressConfigurationEntity, outputFile: File?, bytes: List<Byte>?, initialPickupBytes: List<Byte>?): CompressFileResultEntity
    suspend fun createSignedDocument(document: DocumentEntity, signatureFileUri: String): SignedEntity
    suspend fun saveContentFile(content: String): SaveContentFileEntity
    suspend fun createPdf(images: List<String>): String
}
