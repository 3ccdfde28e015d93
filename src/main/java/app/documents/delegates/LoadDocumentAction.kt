/*
 * Saves an edited document that comes from the update intent, not from the current state. It
 * dispatches a running state, maps the intent's document to a model, and passes it to the
 * repository inside the rename use case's parameters. The returned model is mapped back and
 * becomes the new idle state. On failure, the previous document stays in an error state.
 */
package app.documents.delegates

import domain.usecase.document.UpdateUserDocumentNameUseCase as DocumentRenameUseCase
import kotlin.coroutines.Continuation
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import kotlinx.coroutines.CoroutineScope

class LoadDocumentAction(
    private val store: DocumentViewerPresenter,
    private val intent: DocumentViewerViewIntent.Request.Update,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { loadDocument() }
    suspend fun loadDocument() {
        store.dispatch(DocumentViewerViewState.RunningState(store.state.document, store.state.signature))
        runCatching {
            store.documentRepository.execute(DocumentRenameUseCase.Params(store.documentToModelMapper.map(intent.document)))
        }.onSuccess { document ->
            store.dispatch(DocumentViewerViewState.IdleState(store.modelToDocumentMapper.map(document), store.state.signature))
        }.onFailure { error ->
            store.dispatch(DocumentViewerViewState.ErrorState(store.state.document, store.state.signature, error))
        }
    }
}
