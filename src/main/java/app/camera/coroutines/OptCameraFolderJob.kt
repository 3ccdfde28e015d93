/*
 * Asks the file service for the internal "tmp" folder off the main thread and turns the outcome
 * into the next camera state. On success it posts Idle with the folder's mapped URI; otherwise it
 * posts Error with a CreateFolder cause. OptCameraFolderJob lets a coroutine launch it.
 */
package app.camera.coroutines

import repository.DefaultFileRepository
import io.dorvodex.scanner.ui.camera.CameraViewState
import io.dorvodex.scanner.ui.camera.model.CameraError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScannerResultHandler.optCameraFolderJob() {
    runCatching {
        // A store that is not a DefaultFileRepository throws here, so the job ends in the
        // CreateFolder error branch.
        val dataSource = (this.scanUseCase.store as DefaultFileRepository).fileService
        withContext(Dispatchers.IO) {
            dataSource.optInternalFolder(directory = "tmp")
        }
    }.onSuccess {
        // A new folder starts with an empty gallery and no document name, while content and result
        // carry over.
        this.postState(
            CameraViewState.Idle(
                fileToUriMapper.map(it),
                emptyList(),
                null,
                this.getState().content,
                this.getState().result,
            )
        )
    }.onFailure {
        this.postState(
            CameraViewState.Error(
                this.getState().pictureFolder,
                this.getState().galleryContent,
                CameraError.CreateFolder(it),
                this.getState().content,
                this.getState().result,
            )
        )
    }
}

/** The job CameraStateReducer/ScannerResultHandler start: runs [optCameraFolderJob]. */
class OptCameraFolderJob(private val o: ScannerResultHandler, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = o.optCameraFolderJob()
}
