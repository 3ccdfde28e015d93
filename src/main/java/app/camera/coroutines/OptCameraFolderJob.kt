package app.camera.coroutines

import repository.DefaultFileRepository
import io.dorvodex.scanner.ui.camera.CameraViewState
import io.dorvodex.scanner.ui.camera.model.CameraError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScannerResultHandler.optCameraFolderJob() {
    runCatching {
        val dataSource = (this.scanUseCase.store as DefaultFileRepository).fileService
        withContext(Dispatchers.IO) {
            // On success its result becomes the picture folder of the new Idle state.
            dataSource.optInternalFolder(directory = "tmp")
        }
    }.onSuccess {
        // A fresh folder resets the gallery to empty and clears the document name, keeping content
        // and result.
        this.postState(
            newState = CameraViewState.Idle(
                pictureFolder = fileToUriMapper.map(it),
                galleryContent = emptyList(),
                documentName = null,
                content = this.getState().content,
                result = this.getState().result,
            )
        )
    }.onFailure {
        // On failure the previous folder and gallery are kept, so the screen still shows its last
        // known content.
        this.postState(
            newState = CameraViewState.Error(
                pictureFolder = this.getState().pictureFolder,
                galleryContent = this.getState().galleryContent,
                error = CameraError.CreateFolder(throwable = it),
                content = this.getState().content,
                result = this.getState().result,
            )
        )
    }
}
