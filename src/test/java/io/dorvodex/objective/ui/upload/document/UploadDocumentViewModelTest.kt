package io.dorvodex.objective.ui.upload.document

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.SelbeLix
import app.content.dialog2.InvalidContentDialogFactory
import app.dialog.BaseViewModel
import app.dossier.source.DossierDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import app.objective.repository.DefaultObjectiveRepository
import app.objective.upload.DefaultObjectiveViewModelDelegate
import app.objective.upload.UploadDocumentContentMapper
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.objective.data.dto.store.data.StoreDataField
import io.dorvodex.objective.ui.store.data.ObjectiveMappers
import kotlinx.coroutines.flow.emptyFlow
import objective.datasource.DefaultObjectiveDataSource
import objective.usecase.ObjectiveDocumentFetcher
import objective.usecase.ObjectiveFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import scanner.ScannerResult
import server.StandInClient
import server.StandInServer
import store.field.StoreDataField2
import ui.upload.UploadDocumentView
import java.nio.file.Files

/** The upload-document job, objective side: the objective loads from its uuid, a document the scanner uploaded is submitted and the saved dialog follows. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class UploadDocumentViewModelTest {
    private val file = Files.createTempFile("standin", ".json").also {
        Files.writeString(it, """{"objectives":[{"uuid":"o5","type":"upload-document","name":"ID card","description":"Front and back","status":"active"}]}""")
    }
    private val server = StandInServer(file, "t0k", 0)

    @After fun stop() = server.stop()

    private fun <I, O> mapper(f: (I) -> O) = object : Mapper<I, O> {
        override fun map(input: I) = f(input)
        override fun mapAll(list: List<I>) = list.map(f)
    }

    private fun await(vm: BaseViewModel<*, *>, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer; state ${vm.state} effect ${vm.pendingEffect}")
    }

    @Test
    fun fetchThenSubmitScannedDocument() {
        val repo = DefaultObjectiveRepository(DefaultObjectiveDataSource(StandInClient.api(server, SelbeLix::class.java, "t0k")), ObjectiveMappers.objective(),
            mapper<StoreDataField2, StoreDataField> { StoreDataField(it.slug, it.value) }, mapper<Throwable, DataIoException> { DataIoException(it.toString()) })
        val objective = DefaultObjectiveViewModelDelegate(ObjectiveDocumentFetcher(repo), ObjectiveFetcher(repo), UploadDocumentContentMapper(), InvalidContentDialogFactory())
        // The document half (picking, naming, uploading a file) is not used on this path.
        val document = object : UploadDocumentView {
            override fun attachDocument(viewModel: BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent>) = Unit
            override fun handleContentIntent(contentIntent: UploadDocumentViewIntent.ContentIntent) = Unit
        }
        val dossier = object : DossierDataSource {
            override fun observeDossier() = emptyFlow<AppState>()
            override suspend fun saveDossier(p0: AppState) = Unit
        }
        val vm = UploadDocumentViewModel(objective, document, SavedStateHandle(mapOf("uuid" to "o5")), AppStateUseCase(dossier),
            mapper<AppState, AppStateModel> { AppStateModel.Idle.INSTANCE })
        await(vm) { vm.state is UploadDocumentViewState.IdleState && vm.state.uuid == "o5" && vm.state.content.defaultFileName != null }
        assertEquals("ID card", vm.state.content.defaultFileName)

        vm.onScannerResult(ScannerResult.Uploaded("doc-9", "ID card.pdf"))
        await(vm) { vm.pendingEffect?.javaClass?.simpleName == "SavedEffect" }  // the saved dialog
        assertEquals("doc-9", vm.state.documentId)
        val sent = server.state().getAsJsonArray("document_uploads").toString()
        assertTrue(sent, sent.contains("doc-9") && sent.contains("o5"))
    }
}
