/*
 * Exercises ScannerActivity as MainActivity starts it, either from the documents tab or from a
 * deadline's upload-document objective. The camera is fed by the static ScanSurfaceView.picture
 * file and the ProcessCameraProvider.flashUnit flag, both reset after each test. Because
 * Robolectric starts no activity, scanner() takes MainActivity's recorded intent, builds
 * ScannerActivity from it and waits for the camera; results go back through receiveResult.
 * Extension helpers walk the scanner's graph in order: captureAndCrop or crop reach processing,
 * gray and the rotate button alter the page, confirm returns to the camera with a counted gallery,
 * and nameDialog, saved and leave upload and finish. Assertions read bitmaps, saved files, the
 * stored PDF and the server's records.
 */
package io.dorvodex.scanner.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.DocumentsMenuBinding
import app.databinding2.EditNameBinding
import app.databinding2.SavedBinding
import app.image.saveBitmap
import app.selrovex.android.R
import com.google.gson.JsonObject
import com.oblara.documentscanner.ui.components.polygon.PolygonView
import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView
import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import io.dorvodex.app.ui.documents.list.DocumentsListFragment
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment
import io.dorvodex.app.ui.main.MainActivity
import io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.deadlines.ui.list.DeadlinesListFragment
import io.dorvodex.objective.ui.upload.document.UploadDocumentFragment
import io.dorvodex.scanner.ui.camera.CameraFragment
import io.dorvodex.scanner.ui.camera.CameraViewState
import io.dorvodex.scanner.ui.camera.ShadowPdfDocument
import io.dorvodex.scanner.ui.roll.RollFragment
import io.dorvodex.scanner.ui.roll.RollViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowActivity
import scanner.ScannerContent
import scanner.ScannerResult
import server.StandInServer
import testsupport.Screens
import testsupport.StandInApp
import java.io.File
import java.time.Duration

/**
 * The document scanner as a user reaches it from MainActivity (documents tab → add-document sheet → scan; a deadline →
 * its upload-document objective → scan), on the stand-in camera: a capture by hand (flash on) and by itself, a page cropped
 * to an outline, grayed and rotated, confirmed into the roll through the gallery thumbnail, and deleted there; crop again
 * after processing's close; three pages (grayed and rotated, untouched, gray on and off again) saved with the camera's save
 * button, named, uploaded as one PDF of the pages as processed and listed in the
 * documents tab; a scan for an objective uploaded once to it; the camera's dialogs (a failed capture, a refused permission).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerActivityTest {
    /**
     * Read on each access, so it is always the application of the current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val standIn = StandInApp()
    private var server: StandInServer? = null
    private lateinit var main: MainActivity
    private lateinit var scan: ShadowActivity.IntentForResult  // MainActivity's start of the scanner
    /**
     * Set by scanner(); the permission test pauses and resumes the activity through it.
     */
    private lateinit var controller: ActivityController<ScannerActivity>

    @Before
    fun start() {
        // The server starts with no documents and one deadline d1, whose objective u1 is an
        // upload-document with the default filename Passport, which launchForTheObjective and the
        // objective test expect.
        server = standIn.start("""{"config":{"config":{"latest_version_code":1,"latest_mandatory_version_code":1,"maintenance":false}},"user_state":{},"documents":[],
            "deadlines":[{"id":"d1","name":"Passport renewal","category":{"slug":"id","name":"ID"},"type":"fixed","expiration":"2030-01-31",
                "status":"activable","activation_objective_available":true,"objective_uuid":"u1"}],
            "objectives":[{"uuid":"u1","type":"upload-document","name":"Your passport","status":"active","context":{"default_filename":"Passport"}}]}""")
        standIn.signIn()
        // Camera permission is granted by default; the refused-permission test denies it again
        // before launching.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        // Both values are static, so without this reset a test's picture or flash would carry over
        // into the next test.
        ScanSurfaceView.picture = null; ProcessCameraProvider.flashUnit = false
    }

    private fun until(what: () -> Boolean) {
        // Makes up to 1500 polls 20 ms apart, about thirty seconds, idling the main looper before
        // each check so that posted image and network work completes.
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Writes a solid-colour JPEG at quality 90 to the same cache file on every call, so a later
     * call replaces the page the camera sees. The default is 40x30 red, matching the 40-pixel
     * width that crop() scales by.
     */
    private fun page(width: Int = 40, height: Int = 30, colour: Int = Color.RED) = File(app.cacheDir, "page.jpg").also {
        saveBitmap(90, Bitmap.CompressFormat.JPEG, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }, it)
    }

    private val mainNav get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
    /**
     * Only fragments with a view count, and the match is cast through the class so that it comes
     * back as T.
     */
    private fun <T> shown(type: Class<T>): T? = mainNav.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.let(type::cast)

    /** The scanner MainActivity started for its result, running (Robolectric starts no activity: it is built from the intent). */
    private fun scanner(): ScannerActivity {
        // MainActivity records the scanner's start; peeking first avoids taking the recorded
        // intent before it exists.
        until { shadowOf(main).peekNextStartedActivityForResult() != null }
        scan = shadowOf(main).nextStartedActivityForResult
        // setup() runs create, start and resume, so the scanner's nav host and camera screen get
        // built.
        controller = Robolectric.buildActivity(ScannerActivity::class.java, scan.intent).setup()
        return controller.get().also { a -> until { a.screen() is CameraFragment } }
    }

    /** MainActivity's documents tab (its first-run tutorial dismissed) → add-document sheet → scan. */
    private fun launch(): ScannerActivity {
        // The documents list is expected as the first screen shown.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { shown(DocumentsListFragment::class.java) != null }
        // backButton dismisses the first-run tutorial, and then the floating button opens the
        // add-document sheet.
        shown(DocumentsListFragment::class.java)!!.binding.apply { backButton.performClick(); floatingButton.performClick() }
        until { shown(DocumentsListMenuFragment::class.java) != null }
        DataBindingUtil.getBinding<DocumentsMenuBinding>(shown(DocumentsListMenuFragment::class.java)!!.requireView())!!.scannerButton.performClick()
        return scanner()
    }

    /**
     * The primary navigation fragment of the scanner's nav host is its current screen.
     */
    private fun ScannerActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    /**
     * The current destination id of the scanner; it throws if the graph has no destination yet.
     */
    private fun ScannerActivity.at() = navController.currentDestination!!.id
    private fun <T : View> ScannerActivity.v(id: Int): T = findViewById<T>(id)!!

    /** The page in view taken by the automatic capture and cropped to [outline] (in the 40x30 page's pixels; whole if null): processing opens. */
    private fun ScannerActivity.captureAndCrop(outline: Rect? = null) {
        // Advances the main looper clock by 1.5 s so that the automatic capture fires, then waits
        // for the crop screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        until { at() == R.id.imageCropFragment }
        crop(outline)
    }

    /** On the crop screen: the outline set to [outline] (whole if null), then OK: processing opens. */
    private fun ScannerActivity.crop(outline: Rect?) {
        if (outline != null) {
            // The crop screen's PolygonView is taken as the second child of the crop image's
            // parent.
            val polygon = (v<View>(R.id.cropImageView).parent as ViewGroup).getChildAt(1) as PolygonView
            // Steps the clock 20 ms at a time until the polygon is laid out, because its width
            // sets the scale.
            until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); polygon.width > 0 }
            val scale = polygon.width / 40f; val pad = polygon.handleSize / 2f  // a handle's position is its top left corner
            // For example, a polygon 400 wide gives a scale of 10, so page point (10, 5) maps to
            // (100, 50) minus half a handle on each axis.
            fun corner(x: Int, y: Int) = PointF(x * scale - pad, y * scale - pad)
            // Point keys 0 to 3 are top-left, top-right, bottom-left and bottom-right. Rect(10, 5,
            // 30, 15) therefore crops 20x10 page pixels, the size the tests assert.
            polygon.setPoints(mapOf(0 to corner(outline.left, outline.top), 1 to corner(outline.right, outline.top), 2 to corner(outline.left, outline.bottom), 3 to corner(outline.right, outline.bottom)))
        }
        v<View>(R.id.done).performClick()
        // Processing counts as ready once its cropIcon exists, the gray button the other helpers
        // click.
        until { at() == R.id.imageProcessingFragment && findViewById<View>(R.id.cropIcon) != null }
    }

    /** Processing's gray button (on, or off again), once its work is done. */
    private fun ScannerActivity.gray() {
        // Records imageReady before the click so the wait ends when it flips, whether the click
        // turns gray on or off.
        val processing = screen() as ImageProcessingFragment; val on = processing.imageReady
        v<View>(R.id.cropIcon).performClick()
        until { processing.imageReady != on }
    }

    /** Confirm on the processing screen: back on the camera with [pages] pages in its gallery. */
    private fun ScannerActivity.confirm(pages: Int = 1): CameraFragment {
        // backIcon confirms the processed page and returns to the camera.
        v<View>(R.id.backIcon).performClick()
        // The camera must have its picture folder before the gallery count means anything.
        until { at() == R.id.screen_camera && (screen() as? CameraFragment)?.viewModel?.state?.pictureFolder != null }
        val camera = screen() as CameraFragment
        until { camera.viewModel.state.galleryContent.size == pages }  // listed after the folder job (which starts a fresh gallery)
        return camera
    }

    /** The multipurpose dialog over the scanner once it shows [text]: the view showing it. */
    private fun ScannerActivity.dialogText(text: String): View {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment
        // Waits for the multipurpose dialog destination and for one of the host's fragments to
        // show a TextView with exactly the given text; the same search then returns that view so
        // that the caller can click it.
        until { at() == R.id.screen_multipurpose_dialog && host.childFragmentManager.fragments.any { it.view?.let { v -> Screens.withText(v, text) } != null } }
        return host.childFragmentManager.fragments.firstNotNullOf { it.view?.let { v -> Screens.withText(v, text) } }
    }

    @Test
    fun aPictureTakenByHandWithTheFlashOnGoesToTheCropScreen() {
        // With flashUnit set, the flash button becomes visible; the automatic-mode test shows it
        // GONE without the flag.
        ProcessCameraProvider.flashUnit = true
        val activity = launch()
        val flash = activity.v<ImageView>(R.id.flashButton)
        until { flash.visibility == View.VISIBLE }
        flash.performClick()
        // The drawable's resource id proves that the click switched the flash on.
        assertEquals(R.drawable.ic_baseline_flash_on_24dp, shadowOf(flash.drawable).createdFromResId)
        val mode = activity.v<TextView>(R.id.autoButton)
        // autoButton toggles the capture mode, and after one click its text reads manual, so the
        // shutter below captures by hand.
        mode.performClick()
        assertEquals(activity.getString(R.string.manual), mode.text)

        // The page is placed in view only now, and pressing the shutter captures it.
        ScanSurfaceView.picture = page()
        activity.v<View>(R.id.camera_button).performClick()
        until { activity.at() == R.id.imageCropFragment }
        // page() writes identical content to the same file, so its length is what the captured
        // original must match.
        assertEquals(page().length(), activity.originalImageFile.length())
    }

    @Test
    fun inAutomaticModeThePageInViewIsTakenWhenTheFocusTimeRunsOut() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        // Without flashUnit the flash button stays GONE.
        assertEquals(View.GONE, activity.v<View>(R.id.flashButton).visibility)
        assertEquals(R.id.screen_camera, activity.at())
        // No shutter press is made: advancing the clock by 1.5 s is enough for the automatic
        // capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        until { activity.at() == R.id.imageCropFragment }
    }

    @Test
    fun aPageIsCroppedGrayedRotatedAndConfirmedIntoTheRollWhereItIsDeleted() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        activity.captureAndCrop(Rect(10, 5, 30, 15))
        // Rect(10, 5, 30, 15) on the 40x30 page yields 20x10.
        assertEquals(20 to 10, activity.croppedBitmap.width to activity.croppedBitmap.height)

        // cropIcon is processing's gray button, and the transformed bitmap appears once graying
        // finishes.
        activity.v<View>(R.id.cropIcon).performClick()
        until { activity.transformedBitmap != null }
        val gray = activity.transformedBitmap.getPixel(5, 5)
        // A gray pixel has equal red, green and blue at the sampled point.
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray))
        // privateIcon turns the page a quarter turn, so the cropped width goes from 20 to 10 and
        // the transformed bitmap follows.
        activity.v<View>(R.id.privateIcon).performClick()
        until { activity.croppedBitmap.width == 10 }
        assertEquals(10, activity.transformedBitmap.width)
        // Waits until the preview shows this exact transformed bitmap instance, so the preview is
        // current before confirming.
        until { (activity.v<ImageView>(R.id.contrastIcon).drawable as? BitmapDrawable)?.bitmap === activity.transformedBitmap }

        // The gallery thumbnail opens the roll, which holds the one confirmed page.
        activity.confirm().binding!!.galleryThumbnail.performClick()
        until { activity.at() == R.id.screen_roll && ((activity.screen() as RollFragment).getViewModel().state as? RollViewState.Idle)?.galleryContent?.size == 1 }
        val roll = activity.screen() as RollFragment
        val picture = File((roll.getViewModel().state as RollViewState.Idle).galleryContent[0].pictureUri.path!!)
        assertEquals(10 to 20, BitmapFactory.decodeFile(picture.path).let { it.width to it.height })  // the saved page is the cropped, rotated one
        // Deleting through the menu item removes the page from the roll and its file from disk.
        roll.onMenuItemSelected(RoboMenuItem(R.id.action_delete_picture))
        until { (roll.getViewModel().state as? RollViewState.Idle)?.galleryContent?.isEmpty() == true }
        assertFalse(picture.exists())
    }

    @Test
    fun cropWorksAgainAfterProcessingIsClosed() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        activity.captureAndCrop()
        activity.v<View>(R.id.thumbnail).performClick()  // processing's close: back on the crop screen, its view rebuilt
        // Waiting for cropImageView ensures that the rebuilt view exists before crop() looks up
        // the polygon.
        until { activity.at() == R.id.imageCropFragment && activity.findViewById<View>(R.id.cropImageView) != null }
        activity.crop(Rect(10, 5, 30, 15))
        // The same outline gives 20x10 again, so the second crop worked on the rebuilt view.
        assertEquals(20 to 10, activity.croppedBitmap.width to activity.croppedBitmap.height)
    }

    /** The camera's save button, shown once it has pages: the edit-name dialog. */
    private fun ScannerActivity.nameDialog(): EditNameBinding {
        // The save button shows only once the gallery has pages; asserting isShown catches it
        // being hidden.
        v<View>(R.id.save_button).also { assertTrue(it.isShown) }.performClick()
        until { at() == R.id.screen_edit_name }
        // single() fails if the edit-name dialog is absent or shown more than once.
        val dialog = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<EditNameFragment>().single()
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /** The saved screen once it shows: the document the server now holds. */
    private fun ScannerActivity.saved(): JsonObject {
        until { at() == R.id.screen_content_saved && screen()?.view != null }
        // Reads the one document the server holds; single() fails if saving created none or
        // several.
        return server!!.state().getAsJsonArray("documents").single().asJsonObject
    }

    /** The saved screen's button: the activity finishes, its result goes back to MainActivity's screen that started it. */
    private fun ScannerActivity.leave(): ScannerResult? {
        // The saved screen's action button finishes the scanner.
        DataBindingUtil.getBinding<SavedBinding>(screen()!!.requireView())!!.actionButton.performClick()
        until { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        // Hands the result to MainActivity as the system would, so that the screen which started
        // the scanner can react, as the documents-list and objective tests then check.
        shadowOf(main).receiveResult(scan.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        // The parcelable under result is the ScannerResult that the scanner reports.
        return shadowOf(this).resultIntent.getParcelableExtra("result")
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun capturedPagesAreNamedSavedAsOnePdfAsProcessedAndListedInTheDocumentsTab() {
        // The first page is 60x40 and yellow.
        ScanSurfaceView.picture = page(60, 40, Color.YELLOW)
        val activity = launch()
        assertEquals(View.GONE, activity.v<View>(R.id.save_button).visibility)  // nothing to save yet
        // Page one is grayed and then rotated; waiting for width 40 confirms that the 60x40 page
        // turned into 40x60.
        activity.captureAndCrop(); activity.gray(); activity.v<View>(R.id.privateIcon).performClick()  // grayed and rotated
        until { activity.croppedBitmap.width == 40 }; activity.confirm()
        // The next two captures take the 50x70 cyan page.
        ScanSurfaceView.picture = page(50, 70, Color.CYAN)
        activity.captureAndCrop(); activity.confirm(pages = 2)  // untouched
        activity.captureAndCrop(); activity.gray(); activity.gray(); activity.confirm(pages = 3)  // gray on, then off again
        val name = activity.nameDialog()
        name.nameInput.setText("Three pages")
        name.positiveButton.performClick()

        val document = activity.saved()
        assertEquals("Three pages" to "application/pdf", document["filename"].asString to document["mimetype"].asString)
        // A fresh token, t, authorises the direct download of the stored content.
        server!!.issueToken("t")
        // The content URL is the server's base followed by direct/buro/documents/, the id and
        // content/; the bytes read back are the uploaded PDF.
        val pdf = java.net.URL(server!!.url() + "direct/buro/documents/" + document["id"].asString + "/content/").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer t") }.getInputStream().readBytes()
        // Each PDF page holds exactly one image XObject, so single() picks out that page's image.
        val pages = PDDocument.load(pdf).pages.map { it.resources.getXObject(it.resources.xObjectNames.single()) as PDImageXObject }
        assertEquals(listOf(40 to 60, 50 to 70, 50 to 70), pages.map { it.width to it.height })  // each page its own, the first rotated
        // A corner's red, green and blue as the image stores them (its decoding to a Bitmap here swaps red and blue).
        val colours = pages.map { it.stream.createInputStream().readBytes().take(3).map { c -> c.toInt() and 0xff } }
        assertEquals(1, colours[0].distinct().size)  // gray
        assertTrue(colours.drop(1).all { (r, g, b) -> r < 64 && g > 192 && b > 192 })  // cyan, gray off again too
        // A plain save reports Saved with the document id only.
        assertEquals(ScannerResult.Saved(document["id"].asString), activity.leave())
        // The camera's tmp folder in filesDir must be gone once the scanner has left.
        assertFalse(File(app.filesDir, "tmp").exists())  // the camera's pictures are cleared on the way out
        val list = shown(DocumentsListFragment::class.java)!!
        // The documents tab lists the new document by its name after it receives the result.
        until { list.adapter.itemCount == 1 && (list.adapter.currentList[0] as DocumentModel).name == "Three pages" }
    }

    /** Deadlines tab → the deadline (activated, its upload-document objective opens) → scan. */
    private fun launchForTheObjective(): ScannerActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNavigationView.selectedItemId = R.id.screen_deadlines
        // The deadlines tab shows its tutorial first, and its button dismisses the tutorial to
        // reveal the list.
        until { shown(DeadlinesListFragment::class.java)?.binding?.tutorialButton?.isShown == true }
        val deadlines = shown(DeadlinesListFragment::class.java)!!
        deadlines.binding.tutorialButton.performClick()
        until { deadlines.binding.list.findViewHolderForAdapterPosition(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the list's delayed scroll to the top
        // Tapping deadline d1 opens its upload-document objective; waiting for the Passport
        // default name ensures the objective has loaded before scanning.
        deadlines.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until { shown(UploadDocumentFragment::class.java)?.viewModel?.state?.content?.defaultFileName == "Passport" }
        // The objective screen's scanner button starts the scanner for a result, which scanner()
        // picks up.
        shown(UploadDocumentFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_open_scanner)!!.performClick()
        return scanner()
    }

    @Test
    fun aScanForAnObjectiveIsUploadedOnceToItUnderItsDocumentName() {
        ScanSurfaceView.picture = page()
        val activity = launchForTheObjective()
        activity.captureAndCrop()
        val camera = activity.confirm()
        until { camera.viewModel.state.content is ScannerContent.Named }  // the objective reached the new camera screen
        activity.nameDialog().positiveButton.performClick()  // the objective's document name is offered

        val document = activity.saved()
        // The upload keeps the objective's Passport name and is stored as image/jpeg, not as a
        // PDF.
        assertEquals("Passport" to "image/jpeg", document["filename"].asString to document["mimetype"].asString)
        // The Uploaded result carries the document id together with the objective uuid u1.
        assertEquals(ScannerResult.Uploaded(document["id"].asString, "u1"), activity.leave())
        val upload = shown(UploadDocumentFragment::class.java)!!
        // The upload screen takes up the document from the scanner's result.
        until { upload.viewModel.state.documentId == document["id"].asString }
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }  // room for a second upload, were one sent
        val uploads = server!!.state().getAsJsonArray("document_uploads")
        // Exactly one upload record exists, so no second upload was sent within the pause above.
        assertEquals(1, uploads.size())
        // The record's notification_id is the objective uuid and its version is the document id.
        assertEquals("u1" to document["id"].asString, uploads[0].asJsonObject.let { it["notification_id"].asString to it["version"].asString })
    }

    @Test
    fun aFailedCaptureShowsItsDialog() {
        val activity = launch()  // no page in view: the capture fails
        activity.v<View>(R.id.camera_button).performClick()
        // The generic error message shows in the multipurpose dialog inside the scanner's own
        // graph.
        activity.dialogText(activity.getString(R.string.dialog_message_generic_error))
        activity.dialogText(activity.getString(R.string.btn_OK)).performClick()
        // OK returns to the camera, with its state back to Idle.
        until { activity.at() == R.id.screen_camera && (activity.screen() as CameraFragment).viewModel.state is CameraViewState.Idle }
    }

    @Test
    fun aRefusedCameraPermissionOffersTheAppSettings() {
        // Permission is denied before launch, so the scanner requests it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        // The shadow records the request, so its request code and permissions can be answered by
        // hand.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))  // the user refuses
        activity.dialogText(activity.getString(R.string.dialog_message_camera_permission_explanation))
        activity.dialogText(activity.getString(R.string.dialog_positive_button_camera_permission_explanation)).performClick()
        // The dialog's positive button opens the system app-details screen for this package.
        until { shadowOf(activity).peekNextStartedActivity()?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:" + app.packageName, shadowOf(activity).nextStartedActivity.dataString)

        // Back from the settings with the camera allowed: the camera starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and resuming takes the activity through resume again, and with permission now
        // granted the camera is expected to start.
        controller.pause().resume()
        // A set camera on the surface means the camera started, and the activity stays open.
        until { activity.v<ScanSurfaceView>(R.id.scanSurfaceView).camera != null }
        assertFalse(activity.isFinishing)
    }
}
