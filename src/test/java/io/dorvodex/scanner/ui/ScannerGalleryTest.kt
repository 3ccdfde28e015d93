/*
 * Two Robolectric tests drive the scanner and roll view models directly through handleIntent and
 * then read their state. The gallery test gives ScannerViewModel and RollViewModel one shared
 * DefaultFileRepository. The page the scanner saves is therefore the one the roll loads and then
 * deletes. Asynchronous work is settled by await, which idles the main looper between checks. The
 * scanner-result test reads the state right after sending its intent.
 */
package io.dorvodex.scanner.ui

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dialog.BaseViewModel
import app.image.ImageCropper
import app.image.ImageResizer
import app.image.TempFileCreator
import app.image.UriFileCopier
import app.image.saveBitmap
import app.selrovex.mapper2.MimeTypeToDocumentTypeMapper
import app.selrovex.mapper2.UploadedFileMapper
import app.uri.FileToUriMapper
import buro.remote.LocalFileDataSource
import compressor.CompressConfigDtoMapper
import compressor.CompressConfigMapper
import io.dorvodex.scanner.ui.roll.RollViewIntent
import io.dorvodex.scanner.ui.roll.RollViewModel
import io.dorvodex.scanner.ui.roll.RollViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import repository.DefaultFileRepository
import scanner.ScannerResult
import scanner.mapper.ScannerConfigurationMapper
import scanner2.ScannedPictureMapper
import java.io.File

/** A scanned page saved to the scanner's gallery shows in the roll, and deleting it from the roll removes the file; the camera's result reaches the scanner's state. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class ScannerGalleryTest {
    /**
     * Polls at most 200 times: it idles the main looper, tests the view model's state and sleeps
     * 20 ms. It gives up after roughly four seconds of sleeps and fails with the last state seen.
     */
    private fun <S> await(vm: BaseViewModel<*, *>, done: (Any?) -> Boolean): Any? {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done(vm.state)) return vm.state; Thread.sleep(20) }
        throw AssertionError("state stayed ${vm.state}")
    }

    @Test
    fun pageSavedToGalleryIsListedInTheRollAndDeletedFromIt() {
        val context = RuntimeEnvironment.getApplication()
        // Both view models in this test are built on this one repository, so they work over the
        // same app storage.
        val files = DefaultFileRepository(LocalFileDataSource(context), CompressConfigMapper(), CompressConfigDtoMapper(), UploadedFileMapper(MimeTypeToDocumentTypeMapper()))
        val page = File(context.filesDir, "original.jpg")
        // Writes a real 30×40 JPEG to original.jpg, so AddToGallery has an existing file to work
        // on.
        saveBitmap(90, Bitmap.CompressFormat.JPEG, Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), page)

        val scanner = ScannerViewModel(ImageResizer(files), ImageCropper(files), ScannerConfigurationMapper(), SavedStateHandle())
        scanner.handleIntent(ScannerViewIntent.AddToGallery(page, null, null))
        // Waits for a GalleryUpdate state and casts to it; any other outcome times out inside
        // await.
        val saved = await<Any>(scanner) { it is ScannerViewState.GalleryUpdate } as ScannerViewState.GalleryUpdate
        // The throwable's text is the failure message, so a failed save shows its cause.
        assertTrue(saved.throwable?.toString(), saved.success)

        val roll = RollViewModel(TempFileCreator(files), UriFileCopier(files), ScannedPictureMapper(FileToUriMapper()))
        roll.handleIntent(RollViewIntent.LoadGallery.INSTANCE)
        // Error also ends the wait, so a failed load is not waited out for the full time; the cast
        // to Idle then fails the test at once.
        val listed = await<Any>(roll) { it is RollViewState.Idle || it is RollViewState.Error } as RollViewState.Idle
        assertEquals(1, listed.galleryContent.size)
        // The roll lists a file under filesDir/tmp rather than original.jpg, so the gallery holds
        // its own copy of the page.
        val picture = File(listed.galleryContent[0].pictureUri.path!!)
        assertEquals(File(context.filesDir, "tmp"), picture.parentFile)
        assertTrue(picture.exists())

        roll.handleIntent(RollViewIntent.DeletePicture(listed.galleryContent[0]))
        // Deletion counts as done once the roll is Idle again with an empty list.
        await<Any>(roll) { it is RollViewState.Idle && it.galleryContent.isEmpty() }
        // The file itself is gone from disk, not only its entry in the list.
        assertFalse(picture.exists())
    }

    @Test
    fun aScannerResultReachesTheEmptyStartState() {
        val files = DefaultFileRepository(LocalFileDataSource(RuntimeEnvironment.getApplication()), CompressConfigMapper(), CompressConfigDtoMapper(), UploadedFileMapper(MimeTypeToDocumentTypeMapper()))
        val scanner = ScannerViewModel(ImageResizer(files), ImageCropper(files), ScannerConfigurationMapper(), SavedStateHandle())
        val uploaded = ScannerResult.Uploaded("doc-7", "objective-1")
        scanner.handleIntent(ScannerViewIntent.UpdateScannerResult(uploaded))  // as the camera screen hands it on
        // No looper idling is needed, because the result is in the state as soon as handleIntent
        // returns.
        assertEquals(uploaded, (scanner.state as ScannerViewState).scannerResult)
    }
}
