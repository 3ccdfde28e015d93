/*
 * Deletes the document currently held in the viewer state. It dispatches a running state, maps the
 * document to its model, and passes that model's identifier to the delete use case. On success it
 * sends a deleted-document message effect and then an Exit effect. On any thrown failure it
 * dispatches an error state that keeps the current document and signature.
 */
package app.documents.delegates

import app.dialog.ViewModelOwner
import app.documents.usecases.DeleteSingleUserDocumentUseCase
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import kotlin.coroutines.Continuation
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope

class DocumentDeleteAction(
    private val store: DocumentViewerPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { documentDelete() }
    suspend fun documentDelete() {
        store.dispatch(DocumentViewerViewState.RunningState(store.state.document, store.state.signature))
        runCatching {
            // If the state holds no document, the !! throws, and runCatching turns that into the
            // same error state.
            store.deleteSingleUserDocumentUseCase.execute(DeleteSingleUserDocumentUseCase.Params(store.documentToModelMapper.map(store.state.document!!).identifier))
        }.onSuccess {
            ViewModelOwner.ViewModelSenders.sendEffect(store, BaseEffect.DisplayMessage(basicMessage {
                title = buildText(DeletedDocumentMessage.INSTANCE as (TextBuilder) -> Unit)
            }))
            ViewModelOwner.ViewModelSenders.sendEffect(store, BaseEffect.Exit)
        }.onFailure { error ->
            store.dispatch(DocumentViewerViewState.ErrorState(store.state.document, store.state.signature, error))
        }
    }
}
