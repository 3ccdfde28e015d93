/*
 * Builds DefaultDocumentRepository from working parts except the database. These are a
 * StandInServer loaded from a temporary JSON file holding two documents, a Retrofit client that
 * adds the matching bearer token, the device file manager over Robolectric's application, and a
 * DAO that only records what it is asked to delete. Each test runs in runBlocking against a server
 * made in start and stopped in stop. Together the tests cover listing and search, renaming and
 * removal reaching both the server and the device, and a stored file being read, kept after a
 * failed overwrite, shared and removed.
 */
package repository

import android.net.Uri
import app.documents2.DocumentEntity
import app.documents2.StorageStatus2
import app.mapping.Mapper
import app.selrovex.mapper2.*
import buro.BuroDocumentApi
import buro.remote.DatabaseHolder
import buro.remote.LocalDocumentDataSource
import buro.remote.RemoteDocumentDataSource
import document.files.DefaultDocumentFileManager
import exceptions.DetailedException
import exceptions.MessageException
import json.GsonFactory
import kotlinx.coroutines.runBlocking
import names.NameProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import java.io.File
import java.nio.file.Files

/** The documents' repository: backend calls through the stand-in, files in the device store. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class DefaultDocumentRepositoryTest {
    private lateinit var server: StandInServer
    private lateinit var device: LocalDocumentDataSource
    private lateinit var repository: DefaultDocumentRepository
    /**
     * Arguments passed to the DAO's delete calls, in call order, so tests can see what the
     * repository asked the database to remove.
     */
    private val deletedRows = mutableListOf<String>()

    /**
     * The unchecked casts narrow the concrete mappers to the Mapper type arguments the
     * repository's constructor takes.
     */
    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() {
        val file = Files.createTempFile("standin", ".json")
        // Document 1 is a PDF with status valid. Document 2 is a JPEG with no status field.
        Files.writeString(file, """{"documents":[{"id":"1","filename":"Identity card","mimetype":"application/pdf","created_at":"2024-01-02T10:00:00Z","modified_at":"2024-01-02T10:00:00Z","status":"valid"},
            {"id":"2","filename":"Ticket","mimetype":"image/jpeg","created_at":"2024-01-02T10:00:00Z","modified_at":"2024-01-02T10:00:00Z"}]}""")
        // The token must match the Authorization header the client adds below. server.url() is
        // used as the base URL, so whatever address the server binds is picked up.
        server = StandInServer(file, "t0k", 0)
        // Every request carries the same bearer token the server was started with.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t0k").build()) }.build()
        val api = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson())).build().create(BuroDocumentApi::class.java)
        val user = object : NameProvider { override fun getName() = "user1"; override fun getPhoneNumber() = "+100" }
        // Neither delete touches storage; each only appends its argument to deletedRows.
        val dao = object : DatabaseHolder.DocumentDao {
            override suspend fun deleteDocuments(phoneNumber: String) { deletedRows += phoneNumber }
            override suspend fun deleteDocument(id: String) { deletedRows += id }
        }
        // The same user object is given to both the file manager and DatabaseHolder.
        device = LocalDocumentDataSource(DefaultDocumentFileManager(RuntimeEnvironment.getApplication(), user),
            DatabaseHolder(object : DatabaseHolder.Database { override fun documentDao() = dao }, user))
        repository = DefaultDocumentRepository(device, RemoteDocumentDataSource(api),
            StoredDocumentMapper(MimeTypeToDocumentTypeMapper(), StorageStatusMapper(), ValidityStatusFromDtoMapper()) as Mapper<data.buro.android.dto.buro.StoredBuroDocument, DocumentEntity>,
            BuroDocumentToDtoMapper(DocumentTypeToMimeTypeMapper(), ValidityStatusToDtoMapper()) as Mapper<DocumentEntity, io.dorvodex.core.data.dto.buro.documents.BuroDocument>,
            object : Mapper<Throwable, MessageException> {
                // Each error mapper keeps the throwable as the cause, and mapAll applies map to
                // every element in order.
                override fun map(t: Throwable) = MessageException(t.message, t)
                override fun mapAll(list: List<Throwable>) = list.map(::map)
            },
            object : Mapper<Throwable, DetailedException> {
                override fun map(t: Throwable) = DetailedException(t)
                override fun mapAll(list: List<Throwable>) = list.map(::map)
            },
            DocumentTypeToMimeTypeMapper() as Mapper<app.documents2.MimeType2, io.dorvodex.core.data.dto.buro.MimeType>)
    }

    /**
     * Runs after every test, so each test gets a fresh temporary file and server from start.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun listIsFilteredByTheQueryAndMarkedRemoteUntilStored() = runBlocking {
        // A null query lists both documents in the file's order.
        assertEquals(listOf("Identity card", "Ticket"), repository.getDocuments(null).map { it.name })
        // For the assertion below to hold, this query, with leading spaces and in lower case, must
        // be trimmed and matched without regard to case against Ticket.
        val found = repository.getDocuments("  tick")
        assertEquals(listOf("2"), found.map { it.identifier })
        // Nothing has been saved to the device for document 2, so it is REMOTE.
        assertEquals(StorageStatus2.REMOTE, found[0].storageStatus)
    }

    @Test
    fun renameAndDeleteReachTheBackendAndTheDevice() = runBlocking {
        val doc = repository.getDocumentById("1")
        val renamed = repository.updateDocumentName(doc.let {
            // The entity is rebuilt with every field copied except the name.
            DocumentEntity(it.identifier, "Passport", it.fileUri, it.mimeType, it.createdAt, it.modifiedAt, it.expirationDate, it.storageStatus, it.status, it.signable, it.signed, it.sharable, it.manageable, it.renamable, it.deletable)
        })
        assertEquals("Passport", renamed.name)
        // The server's stored JSON shows the rename, not only the returned entity.
        assertEquals("Passport", server.state().getAsJsonArray("documents")[0].asJsonObject["filename"].asString)
        // After removal only document 2 is listed, and the DAO received exactly the id 1.
        repository.removeDocument("1", 1)
        assertEquals(listOf("2"), repository.getDocuments(null).map { it.identifier })
        assertEquals(listOf("1"), deletedRows)
    }

    @Test
    fun aStoredFileIsReadSharedAndDeletedWhereItWasWritten() = runBlocking {
        // A temporary file whose text is a short PDF header serves as the upload source.
        val source = File.createTempFile("scan", ".pdf").apply { writeText("%PDF-1.4") }
        device.uploadFile(Uri.fromFile(source).toString(), "2")
        // Saving the file on the device turns document 2 from REMOTE to LOCAL.
        assertEquals(StorageStatus2.LOCAL, repository.getDocumentById("2").storageStatus)
        assertEquals("%PDF-1.4", device.downloadDocument("2").readText())
        // A save from a source that is gone fails and leaves the stored file as it was.
        assertTrue(runCatching { device.uploadFile(Uri.fromFile(File(source.path + ".gone")).toString(), "2") }.isFailure)
        assertEquals("%PDF-1.4", device.downloadDocument("2").readText())
        val shared = repository.createSharableDocument(repository.getDocumentById("2"))
        // The shared copy is named from the document name Ticket plus the .jpg extension of its
        // image/jpeg type.
        assertTrue(shared.fileUri.endsWith("/Ticket.jpg"))
        assertEquals(StorageStatus2.LOCAL, repository.getDocumentById("2").storageStatus)
        repository.removeDocument("2", 2)
        // getDocumentById still finds document 2 after removal, now as REMOTE.
        assertEquals(StorageStatus2.REMOTE, repository.getDocumentById("2").storageStatus)
        // Removal leaves the folder the shared copy was written to non-empty.
        assertFalse(File(Uri.parse(shared.fileUri).path!!).parentFile!!.listFiles()!!.isEmpty())
    }
}
