/*
 * Adapts a file data source to the domain file repository, converting between domain entities and
 * data-layer types at the boundary. Compression maps the configuration down, runs it, maps the
 * returned configuration back and copies the three image files into the result entity. Signing
 * stamps the local time after the signed file is created. No errors are mapped here, so exceptions
 * from fileService reach the caller unchanged.
 */
package repository

import app.document.FileDataSource

import app.documents2.CompressConfigurationEntity
import app.documents2.CompressFileResultEntity
import app.documents2.DocumentEntity
import app.documents2.SaveContentFileEntity
import app.documents2.SignedEntity

import app.selrovex.mapper2.UploadedFileMapper
import compressor.CompressConfigDtoMapper
import compressor.CompressConfigMapper

import domain.FileRepository

import data.buro.android.dto.compressor.CompressConfiguration
import java.io.File
import java.io.FileNotFoundException
import java.time.LocalDateTime

class DefaultFileRepository(

    val fileService: FileDataSource,
    private val compressConfigMapper: CompressConfigMapper,
    private val mapper: CompressConfigDtoMapper,
    private val contentFileMapper: UploadedFileMapper

) : FileRepository {

    /**
     * Cleanup only asks the service to cancel the signed document.
     */
    override suspend fun cleanUp() {
        fileService.cancelSignedDocument()
    }

    @Throws(FileNotFoundException::class)
    override suspend fun compressScannerFiles(
        configuration: CompressConfigurationEntity,
        outputFile: File?,
        bytes: List<Byte>?,
        initialPickupBytes: List<Byte>?
    ): CompressFileResultEntity {

        // The explicit casts throw ClassCastException if a mapper returns another type.
        val result = fileService.compressScannerFiles(
            compressConfigMapper.map(configuration) as CompressConfiguration,
            outputFile,
            bytes,
            initialPickupBytes
        )

        return CompressFileResultEntity(
            mapper.map(result.configuration) as CompressConfigurationEntity,
            result.originalImageFile,
            result.croppedImageFile,
            result.transformedImageFile
        )
    }

    override suspend fun createSignedDocument(
        document: DocumentEntity,
        signatureFileUri: String
    ): SignedEntity {
        val signedFileUri = fileService.createSignedDocument(document.fileUri, signatureFileUri)
        // Taken after the signed file exists, as local time with no zone or offset stored.
        val signatureDate = LocalDateTime.now()

        return SignedEntity(document, signatureFileUri, signedFileUri, signatureDate)
    }

    override suspend fun saveContentFile(content: String): SaveContentFileEntity {
        val result = fileService.saveContentFile(content)

        // The saved file result is mapped to the entity, with the same cast rule as above.
        return contentFileMapper.map(result) as SaveContentFileEntity
    }

    /**
     * Image paths go to the service as given and its returned string is passed straight back.
     */
    override suspend fun createPdf(images: List<String>): String = fileService.createPdf(images)
}
