package io.dorvodex.scanner.ui

/**
 * The most processed image available is saved: transformed first, then cropped, then original.
 */
internal suspend fun ScannerViewModel.saveToGallery(intent: ScannerViewIntent.SaveIntent) {
    runCatching {
        // If all three files are null, the exception becomes a GalleryUpdate with isSaved false,
        // not a crash.
        val file = intent.transformedImageFile
            ?: intent.croppedImageFile
            ?: intent.originalImageFile
            ?: throw IllegalArgumentException("AddToGallery: all the files are null")

        useCase.store.fileService.saveCameraFile(file = file, albumName = "tmp")
    }.onSuccess {
        setState(
            ScannerViewState.GalleryUpdate(
                scannerContent = state.scannerContent,
                scannerResult = state.scannerResult,
                isSaved = true,
                error = null,
            ),
        )
    }.onFailure { error ->
        setState(
            ScannerViewState.GalleryUpdate(
                scannerContent = state.scannerContent,
                scannerResult = state.scannerResult,
                isSaved = false,
                error = error,
            ),
        )
    }
}
