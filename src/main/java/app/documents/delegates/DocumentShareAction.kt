package app.documents.delegates

import app.dialog.ViewModelOwner
import app.signature.model.SignatureAction
import domain.usecase.document.DocumentShareUseCase
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import kotlinx.coroutines.CoroutineScope

class DocumentShareAction(
    private val scope: CoroutineScope,
    private val store: DocumentViewerPresenter
) {
    /**
     * Returns the Result, so callers can also inspect the outcome; a null current document fails
     * via !! and lands in onFailure.
     */
    suspend fun documentShare() = runCatching {
        val signatureRepository = store.signatureRepository
        val document = store.documentToModelMapper.map(store.state.document!!)
        val params = DocumentShareUseCase.Params(document)
        signatureRepository.execute(params)
    }.onSuccess { document ->
        ViewModelOwner.ViewModelSenders.sendEffect(store, SignatureAction.ShareDocument(store.modelToDocumentMapper.map(document)))
    }.onFailure { error ->
        store.dispatch(DocumentViewerViewState.ErrorState(store.state.document, store.state.signature, error))
    }
}
