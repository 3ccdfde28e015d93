/*
 * Implements DocumentRepository by chaining two BuroDocumentRepository sources. Most operations
 * first call localDataSource, then pass its result or identifier to remoteDataSource, and convert
 * what storeDocument or persistDocument returns into a DocumentEntity with storedDocumentMapper.
 * Incoming entities become BuroDocument through documentMapper. The try blocks rethrow
 * CancellationException unchanged and map any other failure through errorMapper, or through
 * uploadErrorMapper for removeDocument and purgeDocuments.
 */
package repository

import android.net.Uri
import app.documents2.DocumentEntity
import app.documents2.MimeType2
import app.documents2.StorageStatus2
import app.mapping.Mapper
import buro.document.BuroDocumentRepository
import data.buro.android.dto.buro.BuroUploadRequest
import data.buro.android.dto.buro.StoredBuroDocument
import domain.DocumentRepository
import exceptions.DetailedException
import exceptions.MessageException
import io.dorvodex.core.data.dto.buro.MimeType
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import kotlin.coroutines.cancellation.CancellationException

/** The backend source goes to localDataSource (it lists, finds, uploads, updates and downloads) and the device
 * source (LocalDocumentDataSource) to remoteDataSource (it stores files and rows); so index 2 of removeDocument
 * and purgeDocuments touches only the device. */
class DefaultDocumentRepository(
    private val remoteDataSource: BuroDocumentRepository,
    private val localDataSource: BuroDocumentRepository,
    private val storedDocumentMapper: Mapper<StoredBuroDocument, DocumentEntity>,
    private val documentMapper: Mapper<DocumentEntity, BuroDocument>,
    private val errorMapper: Mapper<Throwable, MessageException>,
    private val uploadErrorMapper: Mapper<Throwable, DetailedException>,
    private val mimeTypeMapper: Mapper<MimeType2, MimeType>
) : DocumentRepository {
    /**
     * Downloads the file by identifier and turns it into a file URI string. That URI and the same
     * identifier go to remoteDataSource.uploadFile. Only after both calls succeed is a copy
     * returned, carrying StorageStatus2.LOCAL, false and 0x7f7f (0x7fff with bit 0x80 cleared).
     */
    override suspend fun getDocumentContent(documentEntity: DocumentEntity): DocumentEntity {
        return try {
            val file = localDataSource.downloadDocument(documentEntity.identifier)
            val uri = Uri.fromFile(file).toString()
            remoteDataSource.uploadFile(uri, documentEntity.identifier)
            DocumentEntity.copy(documentEntity, StorageStatus2.LOCAL, false, 0x7fff and 0x80.inv())
        } catch (e: CancellationException) {
            // This clause must stay before the Throwable one. Otherwise cancellation would be
            // caught and turned into a mapped exception instead of cancelling the coroutine.
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }

    /**
     * The returned entity is built from what persistDocument returns, not from the input entity.
     */
    override suspend fun createSharableDocument(entity: DocumentEntity): DocumentEntity {
        return try {
            val document = documentMapper.map(entity)
            val persistDocument = remoteDataSource.persistDocument(document)
            storedDocumentMapper.map(persistDocument)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }

    // index 1: local then remote, 2: remote only, 3: local only
    override suspend fun removeDocument(id: String, index: Int) {
        try {
            // The when has no else branch, so any index outside 1..3 does nothing and raises no
            // error. With index 1, a failure on localDataSource skips the remoteDataSource call.
            when (index) {
                1 -> {
                    localDataSource.fetchDocument(id)
                    remoteDataSource.fetchDocument(id)
                }

                2 -> remoteDataSource.fetchDocument(id)
                3 -> localDataSource.fetchDocument(id)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures here surface as DetailedException, unlike the MessageException that the
            // other methods throw through errorMapper.
            throw uploadErrorMapper.map(e)
        }
    }

    // index 1: local then remote, 2: remote only, 3: local only
    override suspend fun purgeDocuments(index: Int) {
        try {
            // Dispatches the same way as removeDocument. Unknown indexes are ignored, and with
            // index 1 a local failure stops before the remote call.
            when (index) {
                1 -> {
                    localDataSource.fetchQuota()
                    remoteDataSource.fetchQuota()
                }

                2 -> remoteDataSource.fetchQuota()
                3 -> localDataSource.fetchQuota()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw uploadErrorMapper.map(e)
        }
    }

    /**
     * The document found on localDataSource is passed to storeDocument, and the stored result is
     * what gets mapped and returned.
     */
    override suspend fun getDocumentById(id: String): DocumentEntity {
        return try {
            val document = localDataSource.findDocument(id)
            val storeDocument = remoteDataSource.storeDocument(document)
            storedDocumentMapper.map(storeDocument)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }

    override suspend fun getDocuments(userId: String?): List<DocumentEntity> {
        return try {
            val document = localDataSource.listDocuments(userId)
            // storeDocument runs once per listed document, one after another in list order. If one
            // call throws, the earlier calls have already been made and nothing is returned. An
            // empty list gives an empty result.
            val storeDocuments = document.map {
                remoteDataSource.storeDocument(it)
            }
            storedDocumentMapper.mapAll(storeDocuments)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }

    override suspend fun saveDocument(request: BuroUploadRequest): DocumentEntity {
        return try {
            // uploadDocument must run first because its result supplies the identifier that
            // uploadFile needs. If uploadFile or storeDocument fails afterwards, the upload
            // already made stays in place.
            val document = localDataSource.uploadDocument(request)
            remoteDataSource.uploadFile(request.fileUri, document.identifier)
            val storeDocument = remoteDataSource.storeDocument(document)
            storedDocumentMapper.map(storeDocument)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }

    override suspend fun uploadDocument(name: String, mimeType: MimeType2, path: String): DocumentEntity {
        return saveDocument(
            try {
                localDataSource.createUploadRequest(name, path, mimeTypeMapper.map(mimeType))
            } catch (e: Throwable) {
                throw errorMapper.map(e)
            }
        )
    }

    override suspend fun updateDocumentName(entity: DocumentEntity): DocumentEntity {
        return try {
            val document = documentMapper.map(entity)
            // The whole mapped entity is sent to updateDocument, not just the name. The document
            // that call returns is what gets stored and mapped.
            val updateDocument = localDataSource.updateDocument(document)
            val storeDocument = remoteDataSource.storeDocument(updateDocument)
            storedDocumentMapper.map(storeDocument)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }

    override suspend fun updateDocumentSigned(entity: DocumentEntity): DocumentEntity {
        return try {
            val document = documentMapper.map(entity)
            // The document returned by deleteDocument is passed to storeDocument and mapped back,
            // following the same steps as updateDocumentName.
            val deleteDocument = localDataSource.deleteDocument(document)
            val storeDocument = remoteDataSource.storeDocument(deleteDocument)
            storedDocumentMapper.map(storeDocument)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }
}
