/*
 * Lists the files in the temp child directory that match the camera's supported extensions, on the
 * IO dispatcher. It posts Idle with their URIs, or Error with an UpdateGallery cause.
 * UpdateGalleryJob runs it only after any pending folder job finishes.
 */
package app.camera.coroutines

import repository.DefaultFileRepository
import app.image.TempFileCreator
import io.dorvodex.scanner.ui.camera.CameraViewModel
import io.dorvodex.scanner.ui.camera.CameraViewState
import io.dorvodex.scanner.ui.camera.model.CameraError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScannerResultHandler.updateGalleryJob() {
    runCatching {
        val params = TempFileCreator.TempFileParams(
            CameraViewModel.supportedExtensions,
        )
        val dataSource = (this.documentUseCase.store as DefaultFileRepository).fileService
        withContext(Dispatchers.IO) {
            dataSource.getInternalFileList(directory = params.childDirectory, filters = params.extensions)
        }
    }.onSuccess {
        // Only the gallery list changes; folder, document name, content and result are copied from
        // the current state.
        this.postState(
            CameraViewState.Idle(
                this.getState().pictureFolder,
                this.fileToUriMapper.mapAll(it),
                this.getState().documentName,
                this.getState().content,
                this.getState().result,
            )
        )
    }.onFailure {
        // The previous folder and gallery are kept, and only the error is added.
        this.postState(
            CameraViewState.Error(
                this.getState().pictureFolder,
                this.getState().galleryContent,
                CameraError.UpdateGallery(it),
                this.getState().content,
                this.getState().result,
            )
        )
    }
}

/** The job CameraStateReducer/ScannerResultHandler start: runs [updateGalleryJob] once the folder job is done (a later fresh folder would empty the gallery). */
class UpdateGalleryJob(private val o: ScannerResultHandler, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * If there is no folder job, the join is skipped. Join returns however that job ended, so a
     * failed folder job still lets the listing run.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) { o.folderJob?.join(); o.updateGalleryJob() }
}
