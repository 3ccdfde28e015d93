/*
 * Drives MainActivity's documents tab under Robolectric, with native graphics and OpenCV loaded on
 * the desktop, through signing a one-page PDF that carries a square annotation. Each test opens
 * that PDF through openContract and then gets a signature in one of two ways: from the gallery,
 * where pickFromGallery answers the permission request and the picker, or from the camera, where a
 * built frame is fed straight into the frame processor. Both paths end in
 * confirmEditAndAwaitTheSignedCopy, which presses the edit screen's header and waits for an idle
 * viewer whose state holds a SignedDocument. The tests then confirm and upload, cancel and insert
 * again from the store, or check that an unsupported picture leaves no crash and no new file.
 */
package io.dorvodex.app.ui.signature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import app.binding.DialogBindingBase
import app.binding.RenneNorFragmentBinding
import app.binding.SignatureFilterFragmentBinding
import app.binding.SoldaVanBindingBase
import app.selrovex.android.R
import app.signature.camera.SignatureCameraFrameProcessor
import app.signature.model.SignatureResult
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import io.dorvodex.app.ui.documents.list.DocumentsListScreenTest
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentFragment
import io.dorvodex.app.ui.documents.viewer.DocumentViewerFragment
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.app.ui.signature.edit.SoldaVanFragment
import io.dorvodex.app.ui.signature.filter.SignatureFilterFragment
import io.dorvodex.app.ui.signature.scan.RenneNorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import testsupport.Screens.until
import testsupport.Screens.withText
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Signing a PDF as the app opens it: MainActivity's documents tab downloads a signable PDF with a signature box and
 * opens it in the viewer, whose actions sheet offers scan and gallery (insert once a signature is stored). The
 * signature made through those screens is placed in the box (pdfbox-android); done uploads the signed copy to the
 * stand-in server and the saved-signed screen's button removes the original; cancel drops the copy.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [testsupport.ShadowPdfRenderer::class, OpenCvOnDesktop::class], instrumentedPackages = ["org.opencv.android"])
class SignPdfTest {
    /** The documents tab in MainActivity, driven as its own test drives it. */
    private val tab = DocumentsListScreenTest()
    /**
     * The getter reads the app rule from the shared DocumentsListScreenTest instance, so JUnit
     * applies that test's rule here and every tab helper acts on the same activity.
     */
    @get:Rule val app get() = tab.app

    /**
     * OpenCV's native library has to be loaded before each test, because the scan test builds Mat
     * objects directly.
     */
    @Before
    fun load() = OpenCvOnDesktop.load()

    private fun string(id: Int) = tab.activity.getString(id)
    /**
     * Throws NoSuchElementException when no fragment of type T has a view, so call it only after
     * the matching wait has passed.
     */
    private inline fun <reified T> screen(): T = tab.fragments.first { it is T && it.view != null } as T
    private inline fun <reified T> until(what: String) = until(what) { tab.fragments.any { it is T && it.view != null } }
    /**
     * The cast lets callers test for the IdleState subtype and read its signature. Each read looks
     * the viewer up again through screen, so it throws while no viewer view exists.
     */
    private val viewerState get() = screen<DocumentViewerFragment>().viewModel.state as DocumentViewerViewState

    /** A one-page PDF with a signature box. */
    private fun contract() = ByteArrayOutputStream().also { out ->
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
            // The rectangle is x 100, y 100, 200 wide and 50 high on an A4 page, and it is the box
            // the signature is placed into.
            page.annotations = listOf(PDAnnotationSquareCircle(PDAnnotationSquareCircle.SUB_TYPE_SQUARE).apply { rectangle = PDRectangle(100f, 100f, 200f, 50f) })
            doc.save(out)
        }
    }.toByteArray()

    private fun openContract() {
        tab.start(tab.doc("1", "Contract.pdf", ""","signable":true"""))
        tab.openViewer(contract())
    }

    /** The edit screen's done, then the viewer with the signed copy: the signature is drawn in the box. */
    private fun confirmEditAndAwaitTheSignedCopy(): File {
        // screen would throw if the edit screen's view were not yet created, so the wait comes
        // before the click.
        until<SoldaVanFragment>("the edit screen")
        (screen<SoldaVanFragment>().binding as SoldaVanBindingBase).headerText.performClick()
        // Because of the short-circuit, viewerState is read only once a viewer view exists, since
        // that getter throws without one. The wait also requires IdleState, not just a
        // SignedDocument signature.
        until("the signed copy") { tab.fragments.any { it is DocumentViewerFragment && it.view != null } && viewerState.signature is SignatureResult.SignedDocument && viewerState is DocumentViewerViewState.IdleState }
        assertTrue(tab.viewer.toolbar.menu.findItem(R.id.action_done).isVisible)
        // signedFileUri is a file URI here, so its path names the temporary signed copy on disk.
        // The !! fails the test if the URI has no path.
        val signed = File((viewerState.signature as SignatureResult.SignedDocument).signedFileUri.path!!)
        // The built contract page has no XObjects, so exactly one XObject name shows that the
        // signature image was drawn onto the page.
        PDDocument.load(signed).use { assertEquals(1, it.getPage(0).resources.xObjectNames.count()) }
        return signed
    }

    /** After the sheet's gallery entry: the permission dialog, which the user allows (a device grants only what the
     *  manifest declares), then the picker, which returns [picked], served by the picker's provider. */
    private fun pickFromGallery(picked: Uri, content: ByteArray) {
        until("the permission dialog") { shadowOf(tab.activity).lastRequestedPermission != null }
        val request = shadowOf(tab.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The permissions the app's manifest declares, read through PackageManager. The !! fails
        // the test if the manifest declares none.
        val declared = tab.activity.packageManager.getPackageInfo(tab.activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // Each requested permission is answered granted only if the manifest lists it, and denied
        // otherwise. The result goes straight to the activity's callback, as the system dialog
        // would deliver it.
        tab.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, request.requestedPermissions.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())

        Robolectric.setupContentProvider(DocumentsListScreenTest.PickedFiles::class.java, "picked")
        shadowOf(tab.activity.contentResolver).registerInputStream(picked, content.inputStream())
        // The picker starts only after the permission result has been handled, so it is polled
        // for. peek leaves the request queued for the next line to take.
        until("the image picker") { shadowOf(tab.activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(tab.activity).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)
        // The picked URI comes back as the result data with RESULT_OK, as a chosen image would.
        shadowOf(tab.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    @Test
    fun aSignatureFromTheGalleryIsPlacedUploadedAndConfirmed() {
        openContract()
        val sheet = tab.sheet()
        assertTrue(withText(sheet, string(R.string.action_signature_scan)) != null)
        assertNull(withText(sheet, string(R.string.action_signature_insert)))   // no signature stored yet
        tab.sheetItem(string(R.string.action_signature_gallery), sheet)
        // The gallery's picture: a dark stroke on light paper.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 200, 200)); for (x in 0 until 20) for (y in 0 until 20) setPixel(x, y, Color.DKGRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The PNG built above is 40 by 20: dark gray in its left 20 by 20 square and light gray
        // (200, 200, 200) elsewhere, compressed at quality 100.
        pickFromGallery(Uri.parse("content://picked/signature.png"), png.toByteArray())
        // The wait is on signatureFile being set, not only on the filter screen's view, before its
        // button is pressed.
        until("the filtered signature") { tab.fragments.any { it is SignatureFilterFragment && it.signatureFile != null } }
        (screen<SignatureFilterFragment>().binding as SignatureFilterFragmentBinding).cameraButton.performClick()
        val signed = confirmEditAndAwaitTheSignedCopy()

        // Triggers the done item as a tap would, which starts the upload of the signed copy.
        tab.viewer.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        until<SavedSignedDocumentFragment>("the saved-signed screen")
        assertFalse(signed.exists())   // the temporary copy is gone, and the viewer showed the original again
        // The server's state is read back as JSON to collect every document's filename after the
        // upload.
        val names = tab.server.state().getAsJsonArray("documents").map { it.asJsonObject["filename"].asString }
        // Two documents are expected: Contract.pdf and the uploaded copy, whose name starts with
        // Contract but differs. names is printed as the failure message.
        assertTrue(names.toString(), names.size == 2 && names.any { it.startsWith("Contract") && it != "Contract.pdf" })
        val saved = screen<SavedSignedDocumentFragment>()
        // The !! throws if the text is absent, so each of these lines checks both presence and
        // visibility.
        assertTrue(withText(saved.requireView(), string(R.string.document_saved_title))!!.isShown)
        assertTrue(withText(saved.requireView(), string(R.string.document_saved_subtitle))!!.isShown)

        (saved.binding as DialogBindingBase).positiveButton.performClick()   // removes the unsigned original
        // The rows must equal names minus Contract.pdf in the same order, which shows the positive
        // button deleted the original and kept the signed copy.
        until("the documents tab with the signed copy") { tab.nav.currentDestination?.id == R.id.screen_home && tab.fragments.any { it is io.dorvodex.app.ui.documents.list.DocumentsListFragment && it.view != null } && tab.rows().map { it.name } == names - "Contract.pdf" }
    }

    @Test
    fun aGalleryPictureOfAnotherTypeIsDroppedWithNoCopyLeft() {
        openContract()
        tab.sheetItem(string(R.string.action_signature_gallery))
        // The names in filesDir before the pick, so the last assertion can show no copy of the
        // picture was left behind.
        val files = tab.activity.filesDir.list()!!.toSet()
        val crashes = mutableListOf<Throwable>()   // what would close the app on a device
        // The current handler is kept so the finally block can restore it even if the pick throws.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected instead of ending the run, so a crash
        // shows up as a non-empty list.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            pickFromGallery(Uri.parse("content://picked/signature.gif"), byteArrayOf(71, 73, 70))   // a type outside MimeType
            // Fifty rounds of idling the main looper with 10 ms pauses, about half a second, give
            // any background work on the picked file time to post back.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Comparing against an empty list makes a failure print the collected exceptions.
        assertEquals(emptyList<Throwable>(), crashes)
        // The viewer stays in place, no filter screen was ever added, and filesDir holds the same
        // names as before.
        assertTrue(tab.fragments.any { it is DocumentViewerFragment && it.view != null })
        assertTrue(tab.fragments.none { it is SignatureFilterFragment })
        assertEquals(files, tab.activity.filesDir.list()!!.toSet())
    }

    @Test
    fun aScannedSignatureIsPlacedCancelledThenInsertedFromStore() {
        // Granted up front so the scan action goes straight to the camera without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openContract()
        tab.sheetItem(string(R.string.action_signature_scan))
        // The wait requires capturedFile to be set, not only the camera screen's view.
        until("the camera") { tab.fragments.any { it is RenneNorFragment && it.capturedFile != null } }
        val scan = screen<RenneNorFragment>()
        // The camera's frame: a dark stroke on light paper.
        val processor = scan.cameraFrameProcessor.value as SignatureCameraFrameProcessor
        // 20 rows by 40 columns of four-channel bytes, all 200 with alpha 255.
        val picture = Mat(20, 40, CvType.CV_8UC4, Scalar(200.0, 200.0, 200.0, 255.0))
        // A thickness of -1 fills the rectangle, painting the left 20 by 20 square at 60.
        Imgproc.rectangle(picture, org.opencv.core.Rect(0, 0, 20, 20), Scalar(60.0, 60.0, 60.0, 255.0), -1)
        // Width 40 and height 20 match the Mat's 40 columns and 20 rows, and the view is started
        // before any frame is delivered.
        processor.onCameraViewStarted(40, 20)
        // A single frame is delivered directly: rgba returns the picture, and gray converts it to
        // grayscale on each call.
        processor.onCameraFrame(object : CameraBridgeViewBase.CvCameraViewFrame {
            override fun rgba() = picture
            override fun gray() = Mat().also { Imgproc.cvtColor(picture, it, Imgproc.COLOR_RGBA2GRAY) }
        })
        (scan.binding as RenneNorFragmentBinding).cameraButton.performClick()
        val signed = confirmEditAndAwaitTheSignedCopy()

        // Cancel deletes the temporary copy but keeps the stored signature, so the state returns
        // to SignatureAvailable.
        tab.viewer.toolbar.menu.performIdentifierAction(R.id.action_cancel, 0)
        until("the copy dropped") { !signed.exists() && viewerState.signature is SignatureResult.SignatureAvailable }
        assertFalse(tab.viewer.toolbar.menu.findItem(R.id.action_done).isVisible)

        // Back to the list and the document again: the fresh viewer offers the stored signature first.
        tab.activity.onBackPressedDispatcher.onBackPressed()
        // The list counts as ready only once its first row has a view holder, because row(0) is
        // clicked next.
        until("the list") { tab.nav.currentDestination?.id == R.id.screen_home && tab.fragments.any { it is io.dorvodex.app.ui.documents.list.DocumentsListFragment && it.view != null } && tab.list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        tab.row(0).binding.root.performClick()
        until<DocumentViewerFragment>("the viewer")
        // The insert item appears only once a signature is stored, so the wait comes before the
        // sheet is opened.
        until("the stored signature") { viewerState.signature is SignatureResult.SignatureAvailable }
        tab.sheetItem(string(R.string.action_signature_insert))
        // No edit screen is passed through here: inserting the stored signature leads straight to
        // a signed, idle viewer.
        until("signed again") { viewerState.signature is SignatureResult.SignedDocument && viewerState is DocumentViewerViewState.IdleState }
        assertTrue(tab.viewer.toolbar.menu.findItem(R.id.action_done).isVisible)
    }
}
