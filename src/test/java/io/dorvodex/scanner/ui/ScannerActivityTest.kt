package io.dorvodex.scanner.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.EditNameBinding
import app.databinding2.SavedBinding
import app.image.saveBitmap
import app.selrovex.android.R
import backend.AppModule
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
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
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The document scanner from its activity, on the stand-in camera: a capture by hand (flash on) and by itself,
 * a page cropped, grayed and rotated, confirmed into the roll through the gallery thumbnail, and deleted there;
 * a scan named, uploaded and handed back to the caller from the saved screen.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: StandInServer? = null

    @Before
    fun start() {
        val data = Files.createTempFile("standin", ".json")
        Files.writeString(data, """{"config":{"latest_version_code":1,"latest_mandatory_version_code":1,"maintenance":false},"documents":[]}""")
        server = StandInServer(data, null, 0).also { System.setProperty(AppModule.BACKEND_PROPERTY, it.url()) }
        FirebaseAuth.setVerificationCode("123456")
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"))
        server!!.issueToken(FirebaseAuth.getIssuedToken())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        ScanSurfaceView.picture = null; ProcessCameraProvider.flashUnit = false
        FirebaseAuth.getInstance().signOut(); server?.stop(); System.clearProperty(AppModule.BACKEND_PROPERTY); timber.log.Timber.uprootAll()
    }

    private fun until(what: () -> Boolean) {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun page() = File(app.cacheDir, "page.jpg").also {
        saveBitmap(90, Bitmap.CompressFormat.JPEG, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }, it)
    }

    private fun launch(): ScannerActivity = Robolectric.buildActivity(ScannerActivity::class.java, ScannerContract().createIntent(app, ScannerContent.Empty)).setup().get()
        .also { a -> until { a.screen() is CameraFragment } }

    private fun ScannerActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    private fun ScannerActivity.at() = navController.currentDestination!!.id
    private fun <T : View> ScannerActivity.v(id: Int): T = findViewById<T>(id)!!

    /** The page in view taken by the automatic capture and kept whole by the crop screen: processing opens. */
    private fun ScannerActivity.captureAndCrop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        until { at() == R.id.imageCropFragment }
        v<View>(R.id.done).performClick()
        until { at() == R.id.imageProcessingFragment && findViewById<View>(R.id.cropIcon) != null }
    }

    /** Confirm on the processing screen: back on the camera with the page in its gallery. */
    private fun ScannerActivity.confirm(): CameraFragment {
        v<View>(R.id.backIcon).performClick()
        until { at() == R.id.screen_camera && (screen() as? CameraFragment)?.viewModel?.state?.pictureFolder != null }
        val camera = screen() as CameraFragment
        // The new camera's folder job and its onStart listing race (a late fresh folder empties the gallery): list again.
        camera.viewModel.handleIntent(CameraViewIntent.ResultIntent.Empty.instance)
        until { camera.viewModel.state.galleryContent.size == 1 }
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
        activity.captureAndCrop()

        activity.v<View>(R.id.cropIcon).performClick()
        until { activity.transformedBitmap != null }
        val gray = activity.transformedBitmap.getPixel(5, 5)
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray))
        activity.v<View>(R.id.privateIcon).performClick()
        until { activity.croppedBitmap.width == 30 }
        assertEquals(30, activity.transformedBitmap.width)
        until { (activity.v<ImageView>(R.id.contrastIcon).drawable as? BitmapDrawable)?.bitmap === activity.transformedBitmap }

        activity.confirm().binding!!.galleryThumbnail.performClick()
        until { activity.at() == R.id.screen_roll && ((activity.screen() as RollFragment).getViewModel().state as? RollViewState.Idle)?.galleryContent?.size == 1 }
        val roll = activity.screen() as RollFragment
        val picture = File((roll.getViewModel().state as RollViewState.Idle).galleryContent[0].pictureUri.path!!)
        assertTrue(picture.exists())
        roll.onMenuItemSelected(RoboMenuItem(R.id.action_delete_picture))
        until { (roll.getViewModel().state as? RollViewState.Idle)?.galleryContent?.isEmpty() == true }
        assertFalse(picture.exists())
    }

    @Test
    fun aScanIsNamedUploadedAndHandedBackFromTheSavedScreen() {
        ScanSurfaceView.picture = page()
        val activity = launch()
        activity.captureAndCrop()
        val camera = activity.confirm()
        camera.viewModel.handleIntent(CameraViewIntent.SaveIntent.Cancel.instance)  // the camera screen has no control for it
        until { activity.at() == R.id.screen_edit_name }
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<EditNameFragment>().single()
        val name = DataBindingUtil.getBinding<EditNameBinding>(dialog.requireView())!!
        name.nameInput.setText("ID card scan")
        name.positiveButton.performClick()

        until { activity.at() == R.id.screen_content_saved && activity.screen()?.view != null }
        val document = server!!.state().getAsJsonArray("documents").single().asJsonObject
        assertEquals("ID card scan", document["filename"].asString)
        assertEquals("image/jpeg", document["mimetype"].asString)

        DataBindingUtil.getBinding<SavedBinding>(activity.screen()!!.requireView())!!.actionButton.performClick()
        until { activity.isFinishing }
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ScannerResult>("result")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ScannerResult.Saved(document["id"].asString), result)
        assertFalse(File(app.filesDir, "tmp").exists())  // the camera's pictures are cleared on the way out
    }
}
