package io.dorvodex.scanner.ui.camera

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import app.camera.coroutines.CameraPresenter
import app.camera.coroutines.CameraStateReducer
import app.camera.coroutines.DocumentIntentHandler
import app.camera.coroutines.DocumentNameEditHandler
import app.camera.coroutines.ScannerResultHandler
import app.documents2.DocumentEntity
import app.image.ImageEncoder
import app.image.ImageSaver
import app.image.SaveDocumentUseCase
import app.image.TempFileCreator
import app.image.saveBitmap
import app.mapping.Mapper
import app.selrovex.mapper2.*
import app.uri.FileToUriMapper
import buro.BuroDocumentApi
import buro.remote.DatabaseHolder
import buro.remote.LocalDocumentDataSource
import buro.remote.LocalFileDataSource
import buro.remote.RemoteDocumentDataSource
import compressor.CompressConfigDtoMapper
import compressor.CompressConfigMapper
import dialogs.DialogContentProvider
import document.files.DefaultDocumentFileManager
import exceptions.DetailedException
import exceptions.MessageException
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.core.ui.buro.model.DocumentModel
import json.GsonFactory
import names.NameProvider
import objective.usecase.ObjectiveDocumentFetcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import repository.DefaultDocumentRepository
import repository.DefaultFileRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scanner.ScannerResult
import scanner.mapper.ScanErrorMapper
import scanner.mapper.ScanResultMapper
import server.StandInServer
import java.io.File
import java.nio.file.Files

/** Saving a scan from the camera: the picture in the camera's folder is uploaded under the typed name, then the saved screen; several pictures go up as one PDF (Android's PdfDocument writes natively: ShadowPdfDocument stands in for it here). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class CameraSaveTest {
    private val server = StandInServer(Files.createTempFile("standin", ".json").also { Files.writeString(it, """{"documents":[]}""") }, "t0k", 0)

    @After
    fun stop() = server.stop()

    private var vm: CameraViewModel? = null
    private fun until(what: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out in ${vm?.state} ${vm?.pendingEffect} ${vm?.state?.error?.throwable?.stackTraceToString()}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun cameraViewModel(): CameraViewModel {
        val context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t0k").build()) }.build()
        val api = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson())).build().create(BuroDocumentApi::class.java)
        val user = object : NameProvider { override fun getName() = "user1"; override fun getPhoneNumber() = "+100" }
        val dao = object : DatabaseHolder.DocumentDao {
            override suspend fun deleteDocuments(phoneNumber: String) {}
            override suspend fun deleteDocument(id: String) {}
        }
        val documents = DefaultDocumentRepository(LocalDocumentDataSource(DefaultDocumentFileManager(context, user), DatabaseHolder(object : DatabaseHolder.Database { override fun documentDao() = dao }, user)),
            RemoteDocumentDataSource(api),
            StoredDocumentMapper(MimeTypeToDocumentTypeMapper(), StorageStatusMapper(), ValidityStatusFromDtoMapper()) as Mapper<data.buro.android.dto.buro.StoredBuroDocument, DocumentEntity>,
            BuroDocumentToDtoMapper(DocumentTypeToMimeTypeMapper(), ValidityStatusToDtoMapper()) as Mapper<DocumentEntity, io.dorvodex.core.data.dto.buro.documents.BuroDocument>,
            object : Mapper<Throwable, MessageException> { override fun map(t: Throwable) = MessageException(t.message, t); override fun mapAll(list: List<Throwable>) = list.map(::map) },
            object : Mapper<Throwable, DetailedException> { override fun map(t: Throwable) = DetailedException(t); override fun mapAll(list: List<Throwable>) = list.map(::map) },
            DocumentTypeToMimeTypeMapper() as Mapper<app.documents2.MimeType2, io.dorvodex.core.data.dto.buro.MimeType>)
        val files = DefaultFileRepository(LocalFileDataSource(context), CompressConfigMapper(), CompressConfigDtoMapper(), UploadedFileMapper(MimeTypeToDocumentTypeMapper()))
        val vm = CameraViewModel(CameraPresenter(), DocumentIntentHandler(DialogContentProvider()),
            DocumentNameEditHandler(SaveDocumentUseCase(documents, files), ObjectiveDocumentFetcher(null), ScanResultMapper()),
            CameraStateReducer(ImageSaver(files)),
            ScannerResultHandler(ImageEncoder(files), TempFileCreator(files), FileToUriMapper(), ScanErrorMapper()))
        this.vm = vm
        until { vm.state is CameraViewState.Idle }
        return vm
    }

    @Test
    fun savedPictureIsUploadedUnderItsNameAndTheSavedScreenFollows() {
        val vm = cameraViewModel()
        val folder = File(vm.state.pictureFolder!!.path!!)
        assertEquals(File(RuntimeEnvironment.getApplication().filesDir, "tmp"), folder)
        for (name in listOf("a.JPG")) saveBitmap(90, Bitmap.CompressFormat.JPEG, Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), File(folder, name))

        vm.handleIntent(CameraViewIntent.ResultIntent.Empty.instance)
        until { vm.state.galleryContent.size == 1 }
        vm.handleIntent(CameraViewIntent.SaveIntent.Save(DocumentModel.EMPTY.copy(name = "Scan"), vm.state.galleryContent))
        until { vm.pendingEffect is SavedEffect }

        val uploaded = server.state().getAsJsonArray("documents")
        assertEquals(1, uploaded.size())
        assertEquals("Scan", uploaded[0].asJsonObject["filename"].asString)
        assertEquals("image/jpeg", uploaded[0].asJsonObject["mimetype"].asString)
        val result = vm.viewState.value as ScannerResult.Saved
        assertEquals(uploaded[0].asJsonObject["id"].asString, result.identifier)
        assertTrue(vm.state is CameraViewState.Idle)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ShadowPdfDocument::class])
    fun severalPicturesAreUploadedAsOnePdf() {
        val vm = cameraViewModel()
        val folder = File(vm.state.pictureFolder!!.path!!)
        for (name in listOf("a.JPG", "b.JPG")) saveBitmap(90, Bitmap.CompressFormat.JPEG, Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), File(folder, name))
        vm.handleIntent(CameraViewIntent.ResultIntent.Empty.instance)
        until { vm.state.galleryContent.size == 2 }
        vm.handleIntent(CameraViewIntent.SaveIntent.Save(DocumentModel.EMPTY.copy(name = "Two pages"), vm.state.galleryContent))
        until { vm.pendingEffect is SavedEffect }

        val uploaded = server.state().getAsJsonArray("documents")[0].asJsonObject
        assertEquals("application/pdf", uploaded["mimetype"].asString)
        val pdf = java.net.URL(server.url() + "direct/buro/documents/" + uploaded["id"].asString + "/content/").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer t0k") }.getInputStream().readBytes()
        assertEquals(2, com.tom_roush.pdfbox.pdmodel.PDDocument.load(pdf).numberOfPages)
    }
}
