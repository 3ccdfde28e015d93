/*
 * Saves the document described by a Save intent and reports the outcome through the delegate's
 * dispatch. It first publishes a Running state carrying the intent's document name, then runs the
 * save use case with parameters mapped from the intent. On success it reports the saved identifier
 * and then dispatches Done or an upload step, depending on the current content. On failure it logs
 * the error and dispatches a save error.
 */
package app.camera.coroutines

import io.dorvodex.scanner.ui.camera.CameraViewIntent
import io.dorvodex.scanner.ui.camera.CameraViewState
import io.dorvodex.scanner.ui.camera.model.CameraError
import scanner.ScannerContent
import scanner.ScannerResult
import logging.AppLog

internal class DocumentCaptureCoroutine(
    private val delegate: DocumentNameEditHandler,
    private val intent: CameraViewIntent.SaveIntent.Save, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) { run() }

    suspend fun run() =
        runCatching {
            // A null pictureFolder throws here inside runCatching, so it ends up dispatched as a
            // SaveDocument error instead of escaping the coroutine.
            with(delegate.state) {
                delegate.sendState(
                    CameraViewState.Running(pictureFolder!!, galleryContent, intent.document.name, content, result)
                )
            }
            delegate.saveDocumentUseCase.execute(delegate.saveDocumentParamsMapper.map(intent))
        }.onSuccess {
            it.identifier.let { identifier ->
                delegate.dispatch(CameraViewIntent.ResultIntent.Result(ScannerResult.Saved(identifier)))
                val nextIntent = when (val content = delegate.state.content) {
                    is ScannerContent.Empty -> CameraViewIntent.StateIntent.Done.instance
                    is ScannerContent.Named -> CameraViewIntent.SaveIntent.UploadObjective(identifier, content.name)
                }
                delegate.dispatch(nextIntent)
            }
        }.onFailure {
            AppLog.d(it)
            delegate.dispatch(CameraViewIntent.ErrorIntent.Error(CameraError.SaveDocument(it)))
        }
}
