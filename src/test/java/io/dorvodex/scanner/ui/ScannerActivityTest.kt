package io.dorvodex.scanner.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.EditNameBinding
import app.databinding2.SavedBinding
import app.image.saveBitmap
import app.selrovex.android.R
import com.google.gson.JsonObject
import com.oblara.documentscanner.ui.components.polygon.PolygonView
import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView
import io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment
import io.dorvodex.scanner.ui.camera.CameraFragment
import io.dorvodex.scanner.ui.camera.CameraViewIntent
import io.dorvodex.scanner.ui.roll.RollFragment
import io.dorvodex.scanner.ui.roll.RollViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import scanner.ScannerContent
import scanner.ScannerResult
import scanning.ScannerContract
import server.StandInServer
import testsupport.StandInApp
import java.io.File
import java.time.Duration

/**
 * The document scanner from its activity, on the stand-in camera: a capture by hand (flash on) and by itself,
 * a page cropped to an outline, grayed and rotated, confirmed into the roll through the gallery thumbnail, and deleted there;
 * a scan named, uploaded and handed back to the caller from the saved screen; a scan for an objective uploaded to it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val standIn = StandInApp()
    private var server: StandInServer? = null

    @Before
    fun start() {
        server = standIn.start("""{"config":{"config":{"latest_version_code":1,"latest_mandatory_version_code":1,"maintenance":false}},"documents":[]}""")
        standIn.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        ScanSurfaceView.picture = null; ProcessCameraProvider.flashUnit = false
    }

    private fun until(what: () -> Boolean) {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun page() = File(app.cacheDir, "page.jpg").also {
        saveBitmap(90, Bitmap.CompressFormat.JPEG, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }, it)
    }

    private fun launch(content: ScannerContent = ScannerContent.Empty): ScannerActivity = Robolectric.buildActivity(ScannerActivity::class.java, ScannerContract().createIntent(app, content)).setup().get()
        .also { a -> until { a.screen() is CameraFragment } }

    private fun ScannerActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    private fun ScannerActivity.at() = navController.currentDestination!!.id
    private fun <T : View> ScannerActivity.v(id: Int): T = findViewById<T>(id)!!

    /** The page in view taken by the automatic capture and cropped to [outline] (in the 40x30 page's pixels; whole if null): processing opens. */
    private fun ScannerActivity.captureAndCrop(outline: Rect? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        until { at() == R.id.imageCropFragment }
        if (outline != null) {
            val polygon = (v<View>(R.id.cropImageView).parent as ViewGroup).getChildAt(1) as PolygonView
            until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); polygon.width > 0 }
            val scale = polygon.width / 40f; val pad = polygon.handleSize / 2f  // a handle's position is its top left corner
            fun corner(x: Int, y: Int) = PointF(x * scale - pad, y * scale - pad)
            polygon.setPoints(mapOf(0 to corner(outline.left, outline.top), 1 to corner(outline.right, outline.top), 2 to corner(outline.left, outline.bottom), 3 to corner(outline.right, outline.bottom)))
        }
        v<View>(R.id.done).performClick()
        until { at() == R.id.imageProcessingFragment && findViewById<View>(R.id.cropIcon) != null }
    }

    /** Confirm on the processing screen: back on the camera with the page in its gallery. */
    private fun ScannerActivity.confirm(): CameraFragment {
        v<View>(R.id.backIcon).performClick()
        until { at() == R.id.screen_camera && (screen() as? CameraFragment)?.viewModel?.state?.pictureFolder != null }
        val camera = screen() as CameraFragment
        until { camera.viewModel.state.galleryContent.size == 1 }  // listed after the folder job (which starts a fresh gallery)
        return camera
    }

    @Test
    fun aPictureTakenByHandWithTheFlashOnGoesToTheCropScreen() {
        ProcessCameraProvider.flashUnit = true
        val activity = launch()
        val flash = activity.v<ImageView>(R.id.flashButton)
        until { flash.visibility == View.VISIBLE }
        flash.performClick()
        assertEquals(R.drawable.ic_baseline_flash_on_24dp, shadowOf(flash.drawable).createdFromResId)
        val mode = activity.v<TextView>(R.id.autoButton)
        mode.performClick()
        assertEquals(activity.getString(R.string.manual), mode.text)

        ScanSurfaceView.picture = page()
        activity.v<View>(R.id.camera_button).performClick()
        until { activity.at() == R.id.imageCropFragment }
        assertEquals(page().length(), activity.originalImageFile.length())
    }

    @Test
    fun inAutomaticModeThePageInViewIsTakenWhenTheFocusTimeRunsOut() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        assertEquals(View.GONE, activity.v<View>(R.id.flashButton).visibility)
        assertEquals(R.id.screen_camera, activity.at())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        until { activity.at() == R.id.imageCropFragment }
    }

    @Test
    fun aPageIsCroppedGrayedRotatedAndConfirmedIntoTheRollWhereItIsDeleted() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        activity.captureAndCrop(Rect(10, 5, 30, 15))
        assertEquals(20 to 10, activity.croppedBitmap.width to activity.croppedBitmap.height)

        activity.v<View>(R.id.cropIcon).performClick()
        until { activity.transformedBitmap != null }
        val gray = activity.transformedBitmap.getPixel(5, 5)
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray))
        activity.v<View>(R.id.privateIcon).performClick()
        until { activity.croppedBitmap.width == 10 }
        assertEquals(10, activity.transformedBitmap.width)
        until { (activity.v<ImageView>(R.id.contrastIcon).drawable as? BitmapDrawable)?.bitmap === activity.transformedBitmap }

        activity.confirm().binding!!.galleryThumbnail.performClick()
        until { activity.at() == R.id.screen_roll && ((activity.screen() as RollFragment).getViewModel().state as? RollViewState.Idle)?.galleryContent?.size == 1 }
        val roll = activity.screen() as RollFragment
        val picture = File((roll.getViewModel().state as RollViewState.Idle).galleryContent[0].pictureUri.path!!)
        assertEquals(10 to 20, BitmapFactory.decodeFile(picture.path).let { it.width to it.height })  // the saved page is the cropped, rotated one
        roll.onMenuItemSelected(RoboMenuItem(R.id.action_delete_picture))
        until { (roll.getViewModel().state as? RollViewState.Idle)?.galleryContent?.isEmpty() == true }
        assertFalse(picture.exists())
    }

    /** Asked for as the camera's view model is (no control on the camera screen sends SaveIntent.Cancel): the edit-name dialog. */
    private fun ScannerActivity.nameDialog(): EditNameBinding {
        (screen() as CameraFragment).viewModel.handleIntent(CameraViewIntent.SaveIntent.Cancel.instance)
        until { at() == R.id.screen_edit_name }
        val dialog = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<EditNameFragment>().single()
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /** The saved screen once it shows: the document the server now holds. */
    private fun ScannerActivity.saved(): JsonObject {
        until { at() == R.id.screen_content_saved && screen()?.view != null }
        return server!!.state().getAsJsonArray("documents").single().asJsonObject
    }

    /** The saved screen's button: the activity finishes with its result. */
    private fun ScannerActivity.leave(): ScannerResult? {
        DataBindingUtil.getBinding<SavedBinding>(screen()!!.requireView())!!.actionButton.performClick()
        until { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getParcelableExtra("result")
    }

    @Test
    fun aScanIsNamedUploadedAndHandedBackFromTheSavedScreen() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        activity.captureAndCrop()
        activity.confirm()
        val name = activity.nameDialog()
        name.nameInput.setText("ID card scan")
        name.positiveButton.performClick()

        val document = activity.saved()
        assertEquals("ID card scan", document["filename"].asString)
        assertEquals("image/jpeg", document["mimetype"].asString)
        assertEquals(ScannerResult.Saved(document["id"].asString), activity.leave())
        assertFalse(File(app.filesDir, "tmp").exists())  // the camera's pictures are cleared on the way out
    }

    @Test
    fun aScanForAnObjectiveIsUploadedToItUnderItsDocumentName() {
        ScanSurfaceView.picture = page()
        val activity = launch(ScannerContent.Replacement("u1", "Passport"))
        activity.captureAndCrop()
        val camera = activity.confirm()
        until { camera.viewModel.state.content is ScannerContent.Named }  // the objective reached the new camera screen
        activity.nameDialog().positiveButton.performClick()  // the objective's document name is offered

        val document = activity.saved()
        assertEquals("Passport", document["filename"].asString)
        val upload = server!!.state().getAsJsonArray("document_uploads").single().asJsonObject
        assertEquals("u1" to document["id"].asString, upload["notification_id"].asString to upload["version"].asString)
        assertEquals(ScannerResult.Uploaded(document["id"].asString, "u1"), activity.leave())
    }
}
