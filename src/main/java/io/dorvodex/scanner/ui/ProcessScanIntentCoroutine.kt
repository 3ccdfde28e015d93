/*
 * Runs the CompressFile intent for ScannerViewModel. It first sets the Running state. It then
 * turns the optional cropped and transformed bitmaps into byte lists and hands them, with the
 * original file, to the store's compressScannerFiles. The outcome becomes an ImagesResult state
 * holding the three returned files, or a DisplayError state carrying the exception. Each new state
 * re-reads scannerContent and scannerResult through the extension properties below, so those
 * values carry over. The callable classes at the end let the view model launch each suspend job as
 * a coroutine body.
 */
package io.dorvodex.scanner.ui

import app.image.ImageCropper
import app.scanner.util.BitmapConverter

internal suspend fun ScannerViewModel.processScanIntent(intent: ScannerViewIntent.CompressFile) {
    val content = state.scannerContent
    val result = state.scannerResult
    // Running is set before any work so the view can show progress, and content and result are
    // captured first so this state keeps them.
    setState(ScannerViewState.Running(content, result))

    // runCatching turns any exception into the onFailure branch instead of letting it escape the
    // coroutine, including one thrown by the mapper or the converter.
    runCatching {
        val configuration = configurationMapper.map(intent.configuration)
        val params =
            ImageCropper.CropParams(
                configuration,
                intent.originalImageFile,
                
                    intent.croppedImage?.let {
                        // A null bitmap stays null, so the store receives null for that image
                        // rather than an empty list.
                        BitmapConverter.toByteList(it, intent.configuration)
                    },
                
                    intent.transformedImage?.let {
                        BitmapConverter.toByteList(it, intent.configuration)
                    },
            )

        // CropParams only bundles the values, and its fields are passed straight through.
        resultUseCase.store
            .compressScannerFiles(
                params.configuration,
                params.originalImageFile,
                params.croppedImage,
                params.transformedImage,
            )
    }.onSuccess { file ->
        setState(
            ScannerViewState.ImagesResult(
                state.scannerContent,
                state.scannerResult,
                file.originalImageFile,
                file.croppedImageFile,
                file.transformedImageFile,
            ),
        )
    }.onFailure { error ->
        setState(
            ScannerViewState.DisplayError(
                state.scannerContent,
                state.scannerResult,
                error,
            ),
        )
    }
}

/** ScannerViewModel is a raw BaseViewModel: its state read as the ScannerViewState it always is. */
internal val app.dialog.ViewState.scannerContent get() = (this as ScannerViewState).scannerContent
/**
 * Both properties cast the state, and the cast throws ClassCastException for any ViewState that is
 * not a ScannerViewState.
 */
internal val app.dialog.ViewState.scannerResult get() = (this as ScannerViewState).scannerResult

/** The jobs ScannerViewModel starts for CompressFile and AddToGallery. */
class ProcessScanIntentCoroutine(private val vm: ScannerViewModel, private val intent: ScannerViewIntent.CompressFile, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call only forwards to the extension function.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = vm.processScanIntent(intent)
}
class SaveToGalleryCoroutine(private val vm: ScannerViewModel, private val intent: ScannerViewIntent.AddToGallery, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = vm.saveToGallery(intent)
}
