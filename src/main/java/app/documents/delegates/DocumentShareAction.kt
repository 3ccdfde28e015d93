/*
 * Shares the viewer's current document. It maps the document from state to a model and runs the
 * share call on the signature repository with that model. It then maps the returned model back and
 * sends it in a ShareDocument effect. Any failure, including a missing document in state,
 * dispatches an error state. No running state is dispatched before the call.
 */
package app.documents.delegates

import app.dialog.ViewModelOwner
import app.signature.model.SignatureAction
import domain.usecase.document.DocumentShareUseCase
import domain.usecase.document.execute
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DocumentShareAction(
    private val store: DocumentViewerPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { documentShare() }
    suspend fun documentShare() = runCatching {
        val signatureRepository = store.signatureRepository
        val document = store.documentToModelMapper.map(store.state.document!!)
        val params = DocumentShareUseCase.ProviderParams(document)
        signatureRepository.execute(params)
    }.onSuccess { document ->
        ViewModelOwner.ViewModelSenders.sendEffect(store, SignatureAction.ShareDocument(store.modelToDocumentMapper.map(document)))
    }.onFailure { error ->
        store.dispatch(DocumentViewerViewState.ErrorState(store.state.document, store.state.signature, error))
    }
}
