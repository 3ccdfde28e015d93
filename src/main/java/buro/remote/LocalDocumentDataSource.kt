/*
 * Implements BuroDocumentRepository against local storage: a DefaultDocumentFileManager holds
 * document files and the database from DatabaseHolder holds document rows. File work is wrapped in
 * action objects run on Dispatchers.IO, while DAO calls run outside withContext. Removal methods
 * touch files before rows, so an exception from the file step leaves the rows in place. The two
 * mapping methods copy a BuroDocument's fields into a StoredBuroDocument and differ only in how
 * the file URI is obtained.
 */
package buro.remote

import buro.document.BuroDocumentRepository
import buro.remote.DatabaseHolder
import data.buro.android.dto.buro.BuroUploadRequest
import data.buro.android.dto.buro.StoredBuroDocument
import document.files.CreateSharableUriAction
import document.files.DefaultDocumentFileManager
import document.files.DeleteDocumentAction
import document.files.DeleteDocumentsAction
import document.files.GetDocumentContentAction
import document.files.StorageStatusLookup
import io.dorvodex.core.data.dto.buro.MimeType
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class LocalDocumentDataSource(
    private val fileSource: DefaultDocumentFileManager,
    private val databaseHolder: DatabaseHolder
) : BuroDocumentRepository {

    /**
     * Runs DeleteDocumentsAction over the file manager, then asks the DAO to delete documents for
     * the phone number from callWrapper; if the first step throws, the second never runs.
     */
    override suspend fun fetchQuota() {
        withContext(Dispatchers.IO) {
            DeleteDocumentsAction(fileSource)()
        }
        databaseHolder.database.documentDao().deleteDocuments(
            databaseHolder.callWrapper.getPhoneNumber()
        )
    }

    /**
     * Returns the mapped StoredBuroDocument without writing to the database; the URI comes
     * straight from getDocumentUri, and only the storage-status lookup is moved to the IO
     * dispatcher.
     */
    override suspend fun storeDocument(document: BuroDocument) = document.run {
        StoredBuroDocument(
            identifier = identifier,
            name = name,
            mimeType = mimeType,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            expirationDate = expirationDate,
            signable = signable,
            signed = signed,
            sharable = sharable,
            manageable = manageable,
            renamable = renamable,
            deletable = deletable,
            status = status,
            fileUri = fileSource.getDocumentUri(identifier),
            storageStatus = withContext(Dispatchers.IO) {
                StorageStatusLookup(fileSource, identifier)()
            }
        )
    }

    /**
     * Uses the same file-then-row order as fetchQuota, but for the single given id.
     */
    override suspend fun fetchDocument(id: String) {
        withContext(Dispatchers.IO) {
            DeleteDocumentAction(fileSource, id)()
        }
        databaseHolder.database.documentDao().deleteDocument(id)
    }

    /**
     * Returns whatever File GetDocumentContentAction produces for the id, computed on the IO
     * dispatcher.
     */
    override suspend fun downloadDocument(id: String): File = withContext(Dispatchers.IO) {
        GetDocumentContentAction(fileSource, id)()
    }

    override suspend fun persistDocument(document: BuroDocument) = document.run {
        StoredBuroDocument(
            identifier = identifier,
            name = name,
            mimeType = mimeType,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            expirationDate = expirationDate,
            signable = signable,
            signed = signed,
            sharable = sharable,
            manageable = manageable,
            renamable = renamable,
            deletable = deletable,
            status = status,
            fileUri = withContext(Dispatchers.IO) {
                // Unlike storeDocument, the URI comes from CreateSharableUriAction, which also
                // receives the name and mime type; named arguments evaluate in order, so this
                // finishes before the storage-status lookup starts.
                CreateSharableUriAction(fileSource, identifier, name, mimeType)()
            },
            storageStatus = withContext(Dispatchers.IO) {
                StorageStatusLookup(fileSource, identifier)()
            }
        )
    }

    override suspend fun findDocument(id: String) = TODO("Not yet implemented")

    override suspend fun deleteDocument(document: BuroDocument) = TODO("Not yet implemented")

    override suspend fun updateDocument(document: BuroDocument) = TODO("Not yet implemented")

    override suspend fun uploadFile(id: String, path: String) {
        // Passes straight to saveDocument on the caller's dispatcher, with no IO switch and no
        // database write.
        fileSource.saveDocument(id, path)
    }

    override suspend fun uploadDocument(request: BuroUploadRequest) = TODO("Not yet implemented")

    override suspend fun listDocuments(path: String): List<BuroDocument> = TODO("Not yet implemented")

    override fun createUploadRequest(
        fileUri: String,
        name: String,
        mimeType: MimeType
    ): BuroUploadRequest = TODO("Not yet implemented")
}
