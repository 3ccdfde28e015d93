package app.objective.upload

import app.dialog.ViewModelOwner
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewState
import objective.usecase.ObjectiveDocumentUseCase
import timber.log.Timber

class DefaultObjectiveViewModelDelegate(
    private val documentUseCase: ObjectiveDocumentUseCase,
) : ViewModelOwner<UploadDocumentViewState, UploadDocumentViewIntent> {
    /**
     * Both outcomes return the screen to IdleState with the same uuid, documentId and content, so
     * a failed upload keeps what the user entered.
     */
    suspend fun submitObjective() {
        runCatching {
            val params = ObjectiveDocumentUseCase.DocumentParams(currentState.documentId, currentState.uuid)
            documentUseCase(params)
        }.onSuccess {
            sendState(UploadDocumentViewState.IdleState(currentState.uuid, currentState.documentId, currentState.content))
            // The saved effect is sent only after the use case returns without throwing.
            sendEffect(SavedEffect(SavedContent.EMPTY))
        }.onFailure { error ->
            Timber.tag("DefaultObjectiveViewModelDelegate").e("Failed to upload document", error)
            sendState(UploadDocumentViewState.IdleState(currentState.uuid, currentState.documentId, currentState.content))
            // On failure the error is logged and a RetryUpload intent is sent instead of an
            // effect.
            sendIntent(UploadDocumentViewIntent.ContentIntent.RetryUpload)
        }
    }
}
