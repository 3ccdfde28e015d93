/*
 * Fetches the document whose id the fetch intent carries. After a running state, it asks the
 * storage repository for that id. The returned model is mapped and dispatched as the idle state,
 * keeping the existing signature. On failure no error state is dispatched. Instead it logs the
 * error under a fixed tag and sends an Exit effect followed by a fetch-error message.
 */
package app.documents.delegates

import app.dialog.ViewModelOwner
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import domain.usecase.document.GetDocumentByIdUseCase as GetDocumentUseCase
import kotlin.coroutines.Continuation
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope

class ViewIntentErrorAction(
    private val store: DocumentViewerPresenter,
    private val intent: DocumentViewerViewIntent.Request.Fetch,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewIntentError() }
    suspend fun viewIntentError() {
        store.dispatch(DocumentViewerViewState.RunningState(store.state.document, store.state.signature))
        runCatching {
            store.storageRepository.execute(GetDocumentUseCase.Params(intent.documentId))
        }.onSuccess { document ->
            store.dispatch(DocumentViewerViewState.IdleState(store.modelToDocumentMapper.map(document), store.state.signature))
        }.onFailure { error ->
            val log = timber.log.Timber.Forest
            log.tag("DocumentViewerFragment")
            log.e("Failed to fetch document", error)
            // Here Exit is sent before the message, which is the reverse of the order used after a
            // successful delete.
            ViewModelOwner.ViewModelSenders.sendEffect(store, BaseEffect.Exit)
            ViewModelOwner.ViewModelSenders.sendEffect(store, BaseEffect.DisplayMessage(basicMessage {
                title = buildText(FetchErrorMessage.INSTANCE as (TextBuilder) -> Unit)
            }))
        }
    }
}
