package io.dorvodex.app.ui.signature

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.document.CreateDocumentFactory
import app.image.saveBitmap
import app.selrovex.android.R
import app.signature.model.SignatureResult
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import io.dorvodex.app.DorvodexApp
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent.Signature
import io.dorvodex.app.ui.menu.effect.OpenBottomSheetMenu
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.app.ui.signature.edit.SoldaVanState
import io.dorvodex.app.ui.signature.edit.SoldaVanViewIntent
import io.dorvodex.app.ui.signature.edit.SoldaVanViewModel
import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent
import io.dorvodex.core.ui.buro.model.DocumentAction
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.core.ui.buro.model.MimeTypeModel
import io.dorvodex.core.ui.buro.model.StorageStatusModel
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.StandInServer
import testsupport.StandInApp
import java.io.File

/**
 * Signing a PDF from the viewer, on the app's own components: the signature the edit screen hands back is placed
 * in the document's signature box (pdfbox-android), the signed copy is uploaded to the stand-in server, and the
 * viewer goes on to the saved-signed screen; cancelling instead drops the temporary copy.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignPdfTest {
    @get:Rule val app = StandInApp()
    private lateinit var server: StandInServer

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private lateinit var component: AppComponent

    /** The viewer's model for a local PDF with a signature box, built by the app's factory for a signed-in user. */
    private fun viewer(): Pair<DocumentViewerViewModel, File> {
        server = app.start("""{"documents":[{"id":"1","filename":"Contract.pdf","mimetype":"application/pdf","created_at":"2024-01-02T10:00:00Z","modified_at":"2024-01-02T10:00:00Z","status":"valid"}]}""")
        app.signIn()
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(context.cacheDir, "contract.pdf")
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
            page.annotations = listOf(PDAnnotationSquareCircle(PDAnnotationSquareCircle.SUB_TYPE_SQUARE).apply { rectangle = PDRectangle(100f, 100f, 200f, 50f) })
            doc.save(pdf)
        }
        val document = DocumentModel.EMPTY.copy(identifier = "1", name = "Contract.pdf", fileUri = Uri.fromFile(pdf).toString(),
            mimeType = MimeTypeModel.APPLICATION_PDF, storageStatus = StorageStatusModel.LOCAL,
            actions = listOf(DocumentAction.Signature.Insert, DocumentAction.Signature.Scan, DocumentAction.Signature.Gallery))
        component = (context as DorvodexApp).generatedComponent() as AppComponent
        val factory = ViewModelFactoryComponent(component, ActivityRetainedComponent(component)).savedStateHandle(SavedStateHandle(mapOf("document" to document))).build()
        val signature = File(context.cacheDir, "signature.png")
        saveBitmap(100, Bitmap.CompressFormat.PNG, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), signature)
        return factory.hiltViewModelMap[DocumentViewerViewModel::class.java.name]!!.get() as DocumentViewerViewModel to signature
    }

    private fun signedCopy(vm: DocumentViewerViewModel, signature: File): File {
        val document = (vm.state as DocumentViewerViewState).document!!
        vm.handleIntent(Signature.CreatedSignature(document, Uri.fromFile(signature).toString()))
        await("the signed copy") { (vm.state as DocumentViewerViewState).signature is SignatureResult.SignedDocument && vm.state is DocumentViewerViewState.IdleState }
        val signed = File(((vm.state as DocumentViewerViewState).signature as SignatureResult.SignedDocument).signedFileUri.path!!)
        PDDocument.load(signed).use { assertEquals(1, it.getPage(0).resources.xObjectNames.count()) }
        return signed
    }

    @Test
    fun signedCopyIsUploadedThenTheSavedScreenOpens() {
        val (vm, signature) = viewer()
        signedCopy(vm, signature)
        vm.handleIntent(Signature.Skip.instance)   // the toolbar's done
        await("the saved-signed screen") { (vm.pendingEffect as? BaseEffect.DisplayScreen)?.resId == R.id.action_signed_saved }
        val names = server.state().getAsJsonArray("documents").map { it.asJsonObject["filename"].asString }
        assertTrue(names.toString(), names.any { it.startsWith("Contract") && it != "Contract.pdf" })
    }

    @Test
    fun cancellingDropsTheSignedCopy() {
        val (vm, signature) = viewer()
        val signed = signedCopy(vm, signature)
        vm.handleIntent(Signature.Idle.instance)   // the toolbar's cancel
        await("the copy dropped") { !signed.exists() }
        assertFalse(signed.exists())
    }

    @Test
    fun storedSignatureStaysWithTheViewer() {
        val (vm, picture) = viewer()
        val document = (vm.state as DocumentViewerViewState).document!!
        // The edit screen's model (from the app's factory) stores the cropped signature and hands back its file.
        val editFactory = ViewModelFactoryComponent(component, ActivityRetainedComponent(component))
            .savedStateHandle(SavedStateHandle(mapOf("content" to SoldaVanContent(save = CreateDocumentFactory(document))))).build()
        val edit = editFactory.hiltViewModelMap[SoldaVanViewModel::class.java.name]!!.get() as SoldaVanViewModel
        edit.handleIntent(SoldaVanViewIntent.Save(Uri.fromFile(picture)))
        await("stored") { edit.state is SoldaVanState.Result }
        val stored = (edit.state as SoldaVanState.Result).signatureFileUri
        assertTrue(File(stored.path!!).exists() && stored.path!!.endsWith("signature/+393331234567/default_signature"))
        vm.handleIntent(CreateDocumentFactory(document).toViewIntent(stored))   // the viewer's result listener
        await("signed") { (vm.state as DocumentViewerViewState).signature is SignatureResult.SignedDocument && vm.state is DocumentViewerViewState.IdleState }

        vm.handleIntent(Signature.Skip.instance)
        await("uploaded") { (vm.pendingEffect as? BaseEffect.DisplayScreen)?.resId == R.id.action_signed_saved }

        // Back in the viewer (sent on each resume) the stored signature is looked up: the sheet's Insert entry places it.
        vm.handleIntent(Signature.Discard.instance)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stored, (vm.state as DocumentViewerViewState).signature!!.uri)
    }

    @Test
    fun aFreshViewerOffersTheStoredSignature() {
        val (vm, picture) = viewer()
        val stored = picture.copyTo(File(RuntimeEnvironment.getApplication().filesDir, "signature/+393331234567/default_signature"))
        vm.handleIntent(Signature.Discard.instance)   // sent on each resume
        await("the stored signature") { (vm.state as DocumentViewerViewState).signature != null }
        vm.handleIntent(DocumentViewerViewIntent.Outcome.Completed.instance)   // the actions sheet
        val insert = (vm.pendingEffect as OpenBottomSheetMenu).content.actions!!.first()
        assertEquals(DocumentAction.Signature.Insert, insert.type)
        vm.handleIntent(insert.action as DocumentViewerViewIntent)
        await("signed") { (vm.state as DocumentViewerViewState).signature is SignatureResult.SignedDocument && vm.state is DocumentViewerViewState.IdleState }
        assertEquals(Uri.fromFile(stored), (vm.state as DocumentViewerViewState).signature!!.uri)
    }
}
