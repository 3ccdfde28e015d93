/*
 * Saves one image of an AddToGallery intent through the file service. The result is reported as a
 * GalleryUpdate state: true with no error on success, or false with the exception on failure.
 */
package io.dorvodex.scanner.ui

internal suspend fun ScannerViewModel.saveToGallery(intent: ScannerViewIntent.AddToGallery) {
    runCatching {
        // The transformed file takes priority over the cropped one, and the cropped over the
        // original. If all three are null, the throw lands in onFailure.
        val file = intent.transformedImageFile
            ?: intent.croppedImageFile
            ?: intent.originalImageFile
            ?: throw IllegalArgumentException("AddToGallery: all the files are null")

        (useCase.store as repository.DefaultFileRepository).fileService.saveCameraFile(file, "tmp")
    }.onSuccess {
        setState(
            ScannerViewState.GalleryUpdate(
                state.scannerContent,
                state.scannerResult,
                true,
                null,
            ),
        )
    }.onFailure { error ->
        setState(
            ScannerViewState.GalleryUpdate(
                state.scannerContent,
                state.scannerResult,
                false,
                error,
            ),
        )
    }
}
