/*
 * Drives an upload-document screen on behalf of an attached view model. Load intents run in that
 * view model's coroutine scope and either fetch through a continuation object or submit the
 * current document. Submission reads ids from the current state and calls the repository upload.
 * It then always returns the screen to an idle state, emitting a saved effect on success or a
 * retry intent on failure. The view model must be attached before any intent is handled.
 */
package app.objective.upload

import app.dialog.ViewModelOwner
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewState
import objective.usecase.ObjectiveDocumentFetcher as ObjectiveDocumentUseCase
import objective.usecase.ObjectiveFetcher
import app.dialog.BaseViewModel
import app.mapping.Mapper
import app.objective.model2.ObjectiveEntity
import androidx.lifecycle.viewModelScope
import content.ContentProvider
import kotlinx.coroutines.launch
import ui.upload.UploadDocumentBinder
import upload.document.UploadDocumentContent
import timber.log.Timber

class DefaultObjectiveViewModelDelegate(
    private val documentUseCase: ObjectiveDocumentUseCase,
    @JvmField val uploadUseCase: ObjectiveFetcher,
    @JvmField val evraRexMapper: Mapper<ObjectiveEntity, UploadDocumentContent>,
    @JvmField val uploadDocumentDialogProvider: ContentProvider,
) : ViewModelOwner<UploadDocumentViewState, UploadDocumentViewIntent>, UploadDocumentBinder {
    /**
     * Set only through attachObjective; reading it before then, through viewModel or
     * handleLoadIntent, throws UninitializedPropertyAccessException.
     */
    private lateinit var delegating: BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent>
    /**
     * Declared as a getter, so each use re-reads the state instead of keeping one snapshot.
     */
    private val currentState get() = currentState()
    override fun viewModel() = delegating
    override fun attachObjective(viewModel: BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent>) { delegating = viewModel }

    /** FetchDocument loads the objective; ResetState (a document was uploaded) submits it. */
    override fun handleLoadIntent(loadIntent: UploadDocumentViewIntent.LoadIntent) {
        // Launched in the attached view model's scope, so the work is cancelled together with that
        // view model.
        delegating.viewModelScope.launch {
            when (loadIntent) {
                is UploadDocumentViewIntent.LoadIntent.FetchDocument -> FetchObjectiveContinuation(this@DefaultObjectiveViewModelDelegate, loadIntent)()
                is UploadDocumentViewIntent.LoadIntent.ResetState -> submitObjective()
            }
        }
    }

    suspend fun submitObjective() {
        runCatching {
            val params = ObjectiveDocumentUseCase.DocumentParams(currentState.documentId, currentState.uuid)
            // A null documentId makes the !! throw inside runCatching, so the call takes the
            // failure path: the state goes idle and a retry intent is sent instead of crashing.
            documentUseCase.objectiveRepository.uploadDocument(params.uuid, params.documentId!!)
        }.onSuccess {
            // The idle state is rebuilt from the state fields as they are after the upload, and
            // the saved effect is sent after it.
            sendState(UploadDocumentViewState.IdleState(currentState.uuid, currentState.documentId, currentState.content))
            sendEffect(SavedEffect(SavedContent.EMPTY))
        }.onFailure { error ->
            Timber.tag("DefaultObjectiveViewModelDelegate").e("Failed to upload document", error)
            sendState(UploadDocumentViewState.IdleState(currentState.uuid, currentState.documentId, currentState.content))
            sendIntent(UploadDocumentViewIntent.ContentIntent.RetryUpload)
        }
    }
}
