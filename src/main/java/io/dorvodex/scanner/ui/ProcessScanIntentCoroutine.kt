package io.dorvodex.scanner.ui

import app.image.ImageCropper
import app.scanner.util.BitmapConverter

/**
 * Reports progress, then a result or error state, for one scan intent. Any exception from mapping,
 * conversion or compression becomes a DisplayError state instead of propagating.
 */
internal suspend fun ScannerViewModel.processScanIntent(intent: ScannerViewIntent.ScanIntent) {
    val content = state.scannerContent
    val result = state.scannerResult
    // The current content and result are read first so the Running state keeps them.
    setState(ScannerViewState.Running(content, result))

    runCatching {
        val configuration = configurationMapper.map(intent.configuration)
        val params =
            ImageCropper.CropParams(
                configuration = configuration,
                originalImageFile = intent.originalImageFile,
                croppedImage =
                    intent.croppedImage?.let {
                        // A null cropped or transformed bitmap stays null. Conversion uses the
                        // intent's own configuration, not the mapped one.
                        BitmapConverter.toByteList(it, intent.configuration)
                    },
                transformedImage =
                    intent.transformedImage?.let {
                        BitmapConverter.toByteList(it, intent.configuration)
                    },
            )

        // The returned files feed the ImagesResult state, which copies content and result from the
        // state current at that time.
        resultUseCase.store
            .compressScannerFiles(
                configuration = params.configuration,
                originalImageFile = params.originalImageFile,
                croppedImage = params.croppedImage,
                transformedImage = params.transformedImage,
            )
    }.onSuccess { file ->
        setState(
            ScannerViewState.ImagesResult(
                scannerContent = state.scannerContent,
                scannerResult = state.scannerResult,
                originalImageFile = file.originalImageFile,
                croppedImageFile = file.croppedImageFile,
                transformedImageFile = file.transformedImageFile,
            ),
        )
    }.onFailure { error ->
        setState(
            ScannerViewState.DisplayError(
                scannerContent = state.scannerContent,
                scannerResult = state.scannerResult,
                throwable = error,
            ),
        )
    }
}
