package buro.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.util.Log
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import app.compress.CompressScanResult
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import androidx.core.net.toFile
import io.dorvodex.core.data.dto.buro.MimeType
import upload.UploadedFile
import app.content.ContentFileResult
import logging.AppLog
import app.document.FileDataSource
import app.image.extension
import app.image.saveBitmap
import data.buro.android.dto.compressor.CompressConfiguration
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A 'dataSource' for all file operations
 */
class LocalFileDataSource(val context: Context) : FileDataSource {

    /**
     * Builds unique-by-time file names under a directory.
     */
    companion object FileNames {
        fun timestampedFile(parent: File, extension: String): File {
            // Creates the parent directory if needed, so that the later output stream can open the
            // file.
            parent.mkdirs()
            // The millisecond pattern, for example 2000-01-31-13-05-09-042.jpg, makes a clash need
            // two calls within the same millisecond. Locale.US keeps the digits ASCII whatever the
            // device locale is.
            val dateTime = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
            return File(parent, "$dateTime.$extension")
        }

        /** The folder [name] in the files directory (the Java coroutine bodies of this class call it so). */
        @JvmStatic fun fileInFilesDir(source: LocalFileDataSource, name: String) = source.fileInFilesDir(name)
    }

    private val filesDir: File = context.filesDir
    private fun fileInFilesDir(name: String) = File(context.applicationContext.filesDir, name)

    override suspend fun cancelSignedDocument() { CancelSignedDocumentContinuation(this)() }
    @Suppress("UNCHECKED_CAST") private suspend fun <T> io(body: Any) = withContext(Dispatchers.IO, body as suspend kotlinx.coroutines.CoroutineScope.() -> T)
    override suspend fun deleteInternalFolder(directory: String): Boolean = io(DeleteInternalFolderAction(this, directory, null))
    override suspend fun optInternalFolder(directory: String): File = io(OptInternalFolderAction(this, directory, null))
    override suspend fun getInternalFileList(directory: String, filters: List<String>): List<File> = io(GetInternalFileListAction(this, directory, filters, null))

    /**
     * Writes the optional crop and transform byte lists to fixed file names in filesDir, then
     * compresses each present file when enabled. Without an original scan, nothing is written and
     * every result file is null.
     */
    override suspend fun compressScannerFiles(
        configuration: CompressConfiguration,
        scannedImageFile: File?,
        croppedImageByteArray: List<Byte>?,
        transformedImageByteArray: List<Byte>?
    ): CompressScanResult {
        AppLog.log("Compress starts ${System.currentTimeMillis()}")
        val originalFile = if (scannedImageFile == null) {
            return CompressScanResult(configuration, null, null, null)
        } else {
            scannedImageFile
        }
        var croppedImageFile: File? = null
        if (croppedImageByteArray != null) {
            // Fixed names mean each call overwrites the previous cropped and transformed files.
            croppedImageFile = File(filesDir, "cropped.${configuration.imageType.extension()}")
            val bitmap = BitmapFactory.decodeByteArray(croppedImageByteArray.toByteArray(), 0, croppedImageByteArray.size)
            saveBitmap(configuration.imageQuality, configuration.imageType, bitmap, croppedImageFile)
        }
        var transformedImageFile: File? = null
        if (transformedImageByteArray != null) {
            transformedImageFile = File(filesDir, "transformed.${configuration.imageType.extension()}")
            val bitmap = BitmapFactory.decodeByteArray(transformedImageByteArray.toByteArray(), 0, transformedImageByteArray.size)
            saveBitmap(configuration.imageQuality, configuration.imageType, bitmap, transformedImageFile)
        }
        // When compression is disabled, the original file is returned as is, and the cropped and
        // transformed files stay uncompressed.
        var compressedImageFile: File = originalFile
        if (configuration.enableCompressor) {
            compressedImageFile = Compressor.compress(context, originalFile) {
                quality(configuration.imageQuality)
                // -1 means no size limit, and size() is then not called.
                if (configuration.imageSize != -1L) size(configuration.imageSize)
                format(configuration.imageType)
            }
            if (croppedImageFile != null) {
                croppedImageFile = Compressor.compress(context, croppedImageFile) {
                    quality(configuration.imageQuality)
                    if (configuration.imageSize != -1L) size(configuration.imageSize)
                    format(configuration.imageType)
                }
            }
            if (transformedImageFile != null) {
                transformedImageFile = Compressor.compress(context, transformedImageFile) {
                    quality(configuration.imageQuality)
                    if (configuration.imageSize != -1L) size(configuration.imageSize)
                    format(configuration.imageType)
                }
            }
        }
        AppLog.log("Compress ends ${System.currentTimeMillis()}")
        return CompressScanResult(configuration, compressedImageFile, croppedImageFile, transformedImageFile)
    }

    /**
     * Only the name creation runs on Dispatchers.IO. The copy runs on the caller's dispatcher.
     */
    override suspend fun saveCameraFile(sourceFile: File, extension: String): File {
        val file = withContext(Dispatchers.IO) {
            timestampedFile(fileInFilesDir(extension), sourceFile.extension) // extension is the album folder (SaveToGallery: "tmp")
        }
        sourceFile.inputStream().copyTo(file.outputStream(), DEFAULT_BUFFER_SIZE)
        return file
    }

    /**
     * name is read as a content URI string. The copy goes to a timestamped file whose extension
     * comes from that source.
     */
    override suspend fun saveContentFile(name: String?): UploadedFile {
        val (tempFileUri, tempFileUriString) = withContext(Dispatchers.IO) {
            val (extension, displayName) = getExtensionAndDisplayName(context, name)
            val file = timestampedFile(filesDir, extension)
            ContentFileResult(Uri.fromFile(file), displayName)
        }
        val sourceUri = Uri.parse(name)
        // Looked up before the copy, so a type outside MimeType fails with no copy left behind.
        val mimeType = MimeType.values().first { it.mediaType == context.contentResolver.getType(sourceUri) }

        val sourceFileStream = context.contentResolver.openInputStream(sourceUri)
        if (sourceFileStream != null) {
            sourceFileStream.copyTo(tempFileUri.toFile().outputStream())
            sourceFileStream.close()
        } else {
            // A null stream from the resolver is turned into an exception rather than producing an
            // empty file.
            throw NullPointerException("Null input stream for $name")
        }
        return UploadedFile(tempFileUri, mimeType)
    }

    /**
     * Each URI becomes one page, the size of its bitmap in pixels, and pages are numbered from 1.
     */
    override suspend fun createPdf(scannedDocuments: List<String>): String {
        return withContext(Dispatchers.IO) {
            val pdfFile = withContext(Dispatchers.IO) {
                timestampedFile(fileInFilesDir("tmp"), "pdf")
            }
            val pdfDocument = PdfDocument()
            // Pages are ordered by file modification time, oldest first, not by list order.
            val sortedScans = scannedDocuments.sortedBy { Uri.parse(it).toFile().lastModified() }
            sortedScans.forEachIndexed { index, filePath ->
                val bitmap = BitmapFactory.decodeFile(Uri.parse(filePath).toFile().path)
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width!!, bitmap.height!!, index+1).create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas
                canvas.drawBitmap(bitmap, 0F, 0F, Paint())
                pdfDocument.finishPage(page)
            }
            // write the document content
            pdfDocument.writeTo(pdfFile.outputStream())
            Uri.fromFile(pdfFile).toString()
        }
    }

    /**
     * Draws the signature image into every square/circle annotation on every page, then writes
     * the result to a new timestamped file.
     */
    override suspend fun createSignedDocument(signableDocumentFileUri: String, signatureFileUri: String): String {
        return withContext(Dispatchers.IO) {
            val pdfFile = withContext(Dispatchers.IO) {
                timestampedFile(fileInFilesDir("tmp"), "pdf")
            }
            val signableDocumentFile = Uri.parse(signableDocumentFileUri).toFile()
            // loads the document to sign (main-memory scratch file; on a parse failure the scratch
            // file and the input are closed before the exception is rethrown)
            val document = PDDocument.load(signableDocumentFile)
            val signatureFile = Uri.parse(signatureFileUri).toFile()
            val signatureBitmap = BitmapFactory.decodeFile(signatureFile.path)
            for (documentPage in document.pages) {
                for (annotation in documentPage.annotations) {
                    if (annotation is PDAnnotationSquareCircle) {
                        // builds the image object from the signature bitmap: an ALPHA_8 signature
                        // becomes one gray channel; every other config is split into RGB samples
                        // plus an alpha mask (SMask) when the bitmap has alpha.
                        val fullImage: PDImageXObject = LosslessFactory.createFromImage(document, signatureBitmap)

                        val writer = PDPageContentStream(document, documentPage, PDPageContentStream.AppendMode.APPEND, true, true)
                        // getRectangle() logs "... is not a rectangle array, returning null" and
                        // returns null unless the annotation's Rect is four numbers; this throws
                        // if the rectangle is missing.
                        val bbox = annotation.rectangle!!
                        // The float cast on the first keeps the division from truncating to an
                        // integer.
                        val imageRatio = fullImage.height.toFloat() / fullImage.width
                        val bboxRatio = (bbox.upperRightY - bbox.lowerLeftY) /
                            (bbox.upperRightX - bbox.lowerLeftX)
                        val height: Float
                        val width: Float
                        // The branch picks which extent of the rectangle drives the size, and the
                        // other side follows from imageRatio. For example, with imageRatio 2.0 and
                        // an extent of 100 on the driving side, the other side comes out as 50
                        // (width branch) or 200 (height branch).
                        if (imageRatio > bboxRatio) {
                            width = bbox.upperRightY - bbox.lowerLeftY
                            height = width / imageRatio
                        } else {
                            height = bbox.upperRightX - bbox.lowerLeftX
                            width = height * imageRatio
                        }

                        // Centres the drawn image inside the rectangle: half of the leftover span
                        // on each axis is added to that axis's lower corner.
                        val dx = bbox.lowerLeftX + (bbox.upperRightX - bbox.lowerLeftX - height) / 2.0f
                        val dy = bbox.lowerLeftY + (bbox.upperRightY - bbox.lowerLeftY - width) / 2.0f
                        // drawImage saves the graphics state (q), writes the matrix
                        // [height 0 0 width dx dy] with "cm", adds the image to the page's XObject
                        // resources (reusing an existing "ImN" key when the image is already
                        // listed) and paints it with "Do", then restores the state (Q).
                        writer.drawImage(fullImage, dx, dy, height, width)
                        writer.close()
                    }
                }
            }

            // Creates the trailer's info dictionary when absent, sets the producer entry, and
            // stores the dictionary back into the trailer under the Info key.
            val documentInfo = document.documentInformation
            documentInfo.producer = "Paperdesk Android [2.3.0](36)"
            document.documentInformation = documentInfo

            // saves the signed document: fails with "Cannot save a document which has been closed"
            // on a closed document (after the file is created), subsets pending fonts, and closes
            // the writer even if the write throws. document.close() is reached only on success.
            val file = File(pdfFile.path)
            document.save(file)
            document.close()
            Uri.fromFile(pdfFile).toString()
        }
    }
}
