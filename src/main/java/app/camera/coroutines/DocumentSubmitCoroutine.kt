/*
 * Uploads a saved document for an UploadObjective intent and reports the result through the
 * delegate. It resets any error first and then calls the objective repository with the intent's
 * uuid and documentId. On success it turns a Saved result into Uploaded when the content is Named,
 * then dispatches Done. Failures are logged and dispatched as an UploadDocument error.
 */
package app.camera.coroutines

import io.dorvodex.scanner.ui.camera.CameraViewIntent
import io.dorvodex.scanner.ui.camera.model.CameraError
import scanner.ScannerContent
import scanner.ScannerResult
import logging.AppLog

internal class DocumentSubmitCoroutine(
    private val delegate: DocumentNameEditHandler,
    private val intent: CameraViewIntent.SaveIntent.UploadObjective, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        runCatching {
            delegate.dispatch(CameraViewIntent.ErrorIntent.Reset.instance)
            intent.run {
                delegate.documentNameStore.objectiveRepository.uploadDocument(uuid, documentId)
            }
        }.onSuccess {
            with(delegate.state) {
                // Reads state after the upload has finished. For example, Saved(id) with Named(n)
                // becomes Uploaded(id, n), while any other pair, such as Saved with Empty, is
                // dispatched unchanged.
                val updatedResult: ScannerResult = when {
                    result is ScannerResult.Saved && content is ScannerContent.Named -> ScannerResult.Uploaded(
                        (result as ScannerResult.Saved).identifier,
                        (content as ScannerContent.Named).name,
                    )
                    else -> result
                }
                delegate.dispatch(CameraViewIntent.ResultIntent.Result(updatedResult))
            }
            delegate.dispatch(CameraViewIntent.StateIntent.Done.instance)
        }.onFailure {
            AppLog.d(it)
            delegate.dispatch(CameraViewIntent.ErrorIntent.Error(CameraError.UploadDocument(it)))
        }
    }
}
