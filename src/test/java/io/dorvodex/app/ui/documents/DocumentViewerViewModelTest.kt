/*
 * Wires a DefaultDocumentRepository to a StandInServer seeded with one document. Requests go
 * through Retrofit with Gson and an OkHttp interceptor that adds the bearer token. The device side
 * is a local data source whose database deletes do nothing. The first test drives
 * DocumentViewerViewModel from a fetch by id through a rename, then to a delete that happens only
 * once the dialog's action is dispatched. The second test deletes through
 * SavedSignedDocumentViewModel. Every step is checked on the view model and on the server's
 * recorded filenames.
 */
package io.dorvodex.app.ui.documents

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.documents.delegates.DocumentViewerPresenter
import app.documents.delegates.SignatureViewerPresenter
import app.documents.usecases.DeleteSingleUserDocumentUseCase
import app.documents2.DocumentEntity
import app.dossier.source.DossierDataSource
import app.mapping.Mapper
import app.mapping2.*
import app.selrovex.mapper2.*
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import buro.BuroDocumentApi
import buro.mapper.*
import buro.remote.DatabaseHolder
import buro.remote.LocalDocumentDataSource
import buro.remote.RemoteDocumentDataSource
import document.files.DefaultDocumentFileManager
import domain.usecase.document.*
import exceptions.DetailedException
import exceptions.MessageException
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewIntent
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent.Request
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import json.GsonFactory
import kotlinx.coroutines.flow.emptyFlow
import names.NameProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import repository.DefaultDocumentRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import signature.data.SignatureRepository
import signature.model.SignatureEntity
import stub.bindings.StubAdapter
import stub.bindings.StubBinding
import survey.signature.SignatureUseCase
import java.nio.file.Files

/** The viewer opened by document id, its rename and its confirmed delete; the saved-signed screen's delete. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class DocumentViewerViewModelTest {
    /**
     * Set in start before each test, since each test gets its own server and repository.
     */
    private lateinit var server: StandInServer
    private lateinit var repository: DefaultDocumentRepository
    /**
     * Shared by both view models, so a document reaches them through the same model and entity
     * conversion.
     */
    private val toEntity = DocumentModelToEntityMapper(MimeTypeToFileTypeMapper(), ModelToStorageStatusMapper(), StatusModelToEntityMapper())
    private val toModel = DocumentEntityToModelMapper(FileTypeToMimeTypeMapper(), StorageStatusToModelMapper(), StatusEntityToModelMapper())
    private val appState = AppStateUseCase(object : DossierDataSource {
        override fun observeDossier() = emptyFlow<AppState>()
        override suspend fun saveDossier(p0: AppState) = Unit
    })
    /**
     * Returns Idle for every app state.
     */
    private val appStateMapper = object : Mapper<AppState, AppStateModel> {
        override fun map(input: AppState): AppStateModel = AppStateModel.Idle.INSTANCE
        override fun mapAll(input: List<AppState>) = input.map(::map)
    }

    /**
     * The casts below narrow the mappers to the exact Mapper types the repository constructor
     * takes; with erased generics they cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() {
        // A new file and server for each test, so a delete in one test cannot empty the list for
        // the other.
        val file = Files.createTempFile("standin", ".json")
        Files.writeString(file, """{"documents":[{"id":"1","filename":"Identity card","mimetype":"application/pdf","created_at":"2024-01-02T10:00:00Z","modified_at":"2024-01-02T10:00:00Z","status":"valid"}]}""")
        server = StandInServer(file, "t0k", 0)
        // Every request carries the token the server was created with.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t0k").build()) }.build()
        val api = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson())).build().create(BuroDocumentApi::class.java)
        // Fixed name and number for both the file manager and the database holder.
        val user = object : NameProvider { override fun getName() = "user1"; override fun getPhoneNumber() = "+100" }
        // Both deletes return at once, so local cleanup after a server delete cannot fail.
        val dao = object : DatabaseHolder.DocumentDao {
            override suspend fun deleteDocuments(phoneNumber: String) = Unit
            override suspend fun deleteDocument(id: String) = Unit
        }
        val device = LocalDocumentDataSource(DefaultDocumentFileManager(RuntimeEnvironment.getApplication(), user),
            DatabaseHolder(object : DatabaseHolder.Database { override fun documentDao() = dao }, user))
        repository = DefaultDocumentRepository(device, RemoteDocumentDataSource(api),
            StoredDocumentMapper(MimeTypeToDocumentTypeMapper(), StorageStatusMapper(), ValidityStatusFromDtoMapper()) as Mapper<data.buro.android.dto.buro.StoredBuroDocument, DocumentEntity>,
            BuroDocumentToDtoMapper(DocumentTypeToMimeTypeMapper(), ValidityStatusToDtoMapper()) as Mapper<DocumentEntity, io.dorvodex.core.data.dto.buro.documents.BuroDocument>,
            object : Mapper<Throwable, MessageException> {
                // The original throwable is kept as the cause.
                override fun map(t: Throwable) = MessageException(t.message, t)
                override fun mapAll(list: List<Throwable>) = list.map(::map)
            },
            object : Mapper<Throwable, DetailedException> {
                override fun map(t: Throwable) = DetailedException(t)
                override fun mapAll(list: List<Throwable>) = list.map(::map)
            },
            DocumentTypeToMimeTypeMapper() as Mapper<app.documents2.MimeType2, io.dorvodex.core.data.dto.buro.MimeType>)
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the condition holds (the calls go to the stand-in on OkHttp's threads). */
    private fun await(what: String, condition: () -> Boolean) {
        // Ten-second deadline; when it passes, check throws an IllegalStateException naming the
        // step. A condition already true returns without running the looper.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * Reads the filenames from the server's documents array in stored order.
     */
    private fun serverNames() = server.state().getAsJsonArray("documents").map { it.asJsonObject["filename"].asString }

    @Test
    fun viewerFetchesRenamesAndDeletesAfterConfirmation() {
        val signatures = object : SignatureRepository {
            // Fixed signature entities; storing returns an entity for the given URI and keeps
            // nothing.
            override suspend fun getSignature() = SignatureEntity("file:///none")
            override suspend fun storeSignature(sourceUri: String) = SignatureEntity(sourceUri)
        }
        val vm = DocumentViewerViewModel(StubBinding(),
            DocumentViewerPresenter(StubAdapter(), DeleteSingleUserDocumentUseCase(repository), UpdateUserDocumentNameUseCase(repository),
                DocumentShareUseCase(repository), GetDocumentByIdUseCase(repository), toEntity, toModel),
            SignatureViewerPresenter(signatures, SignatureUseCase(signatures), null, null, null, null, toEntity),
            SavedStateHandle(mapOf("document_id" to "1")), appState, appStateMapper)
        await("fetched") { vm.state is DocumentViewerViewState.IdleState }
        // Read through the base state type; the !! fails the test if the idle state has no
        // document.
        val document = (vm.state as DocumentViewerViewState).document!!
        assertEquals("Identity card", document.name)

        // The update sends a copy with only the name changed.
        vm.handleIntent(Request.Update(document.copy(name = "Passport")))
        // The name check matters because the state is already idle before the rename, so IdleState
        // alone would end the wait at once.
        await("renamed") { vm.state is DocumentViewerViewState.IdleState && (vm.state as DocumentViewerViewState).document!!.name == "Passport" }
        assertEquals(listOf("Passport"), serverNames())

        vm.handleIntent(Request.Reload.instance)   // the delete confirmation; its positive action is Cancel
        // Dispatching Reload only opens this dialog, and the server still lists the document
        // afterwards.
        val dialog = vm.pendingEffect as BaseEffect.OpenDialog
        assertEquals(Request.Cancel.instance, dialog.content.actions!!.positiveAction)
        assertEquals(listOf("Passport"), serverNames())
        // Dispatching the dialog's positive action is what performs the delete.
        vm.handleIntent(Request.Cancel.instance)
        // The viewer signals Exit once the delete is done, and only then is the server's list
        // checked.
        await("deleted") { vm.pendingEffect == BaseEffect.Exit }
        assertTrue(serverNames().isEmpty())
    }

    @Test
    fun savedSignedScreenDeletesItsDocumentAndLeaves() {
        // Fetched synchronously through the same repository and mapped to a model, the form the
        // saved-signed screen reads from its saved state.
        val document = toModel.map(kotlinx.coroutines.runBlocking { repository.getDocumentById("1") })
        val vm = SavedSignedDocumentViewModel(DeleteSingleUserDocumentUseCase(repository), toEntity,
            SavedStateHandle(mapOf("document" to document)), appState, appStateMapper)
        vm.handleIntent(SavedSignedDocumentViewIntent.DeleteDocument.INSTANCE)
        // Like the viewer, this screen signals Exit after deleting.
        await("left") { vm.pendingEffect == BaseEffect.Exit }
        assertTrue(serverNames().isEmpty())
    }
}
