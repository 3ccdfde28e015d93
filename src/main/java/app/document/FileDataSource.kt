/*
 * Declares the suspending file operations the app needs on device storage. They cover compressing
 * scanner output, saving camera and picked content, building PDFs and signed documents, and
 * managing folders under the files directory. Every call suspends, so callers must run it from a
 * coroutine.
 */
package app.document

import app.compress.CompressScanResult
import data.buro.android.dto.compressor.CompressConfiguration
import upload.UploadedFile
import java.io.File

/** File work on the device: scans, pictures, picked files, PDFs and signed copies (service.FileService is this one). */
interface FileDataSource {
    /**
     * The cropped and transformed images arrive as byte lists next to the source file, and each of
     * the three may be null.
     */
    suspend fun compressScannerFiles(configuration: CompressConfiguration, scannedImageFile: File?, croppedImageByteArray: List<Byte>?, transformedImageByteArray: List<Byte>?): CompressScanResult
    suspend fun saveCameraFile(sourceFile: File, extension: String): File
    suspend fun saveContentFile(name: String?): UploadedFile
    suspend fun createPdf(scannedDocuments: List<String>): String
    suspend fun createSignedDocument(signableDocumentFileUri: String, signatureFileUri: String): String
    /** Drops the temporary copies of a signing in progress. */
    suspend fun cancelSignedDocument()
    /** The folder [directory] in the files directory: removed, made sure of, or listed by extension (newest first). */
    suspend fun deleteInternalFolder(directory: String): Boolean
    suspend fun optInternalFolder(directory: String): File
    suspend fun getInternalFileList(directory: String, filters: List<String>): List<File>
}
