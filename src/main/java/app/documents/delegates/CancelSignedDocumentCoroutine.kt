/*
 * Runs the presenter's signature use case and then returns the viewer to an idle state with its
 * current document and a copy of its current signature. Success and failure end in the same state,
 * and a failure is only logged at debug level.
 */
package app.documents.delegates

import app.signature.model.copy
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber

internal class CancelSignedDocumentCoroutine(
    private val delegate: SignatureViewerPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            delegate.signatureUseCase.execute()
        }.onSuccess {

            // State is read only after the use case returns. A null document or a state of another
            // type throws here, outside runCatching, so that error does not reach the failure
            // branch.
            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    (delegate.state as DocumentViewerViewState).signature?.copy()
                )
            )
        }.onFailure {
            Timber.d(it)
            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    (delegate.state as DocumentViewerViewState).signature?.copy()
                )
            )
        }
    }
}
