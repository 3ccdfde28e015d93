/*
 * Handles the upload screen's content intents for a view model that must be attached first,
 * turning each intent into an effect, a state change or a background upload. Renaming opens a name
 * editor whose save builds an UploadContent intent. Cancel, remove, replace and the error cases
 * each send a single effect. Uploading sets RunningState and runs the upload use case in the view
 * model's scope. It then returns to IdleState and either resets state or asks for a retry.
 */
package app.objective.upload

import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import app.documents.usecases.UploadLocalFileContentUseCase
import app.parcel.FlagParcelable
import app.parcel.SentinelParcelable
import app.scanner.open.OpenScannerRequest
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewState
import kotlinx.coroutines.launch
import content.ContentProvider as DialogProvider
import scanner.ScannerContent
import logging.AppLog
import ui.upload.UploadDocumentView as DocumentViewModelDelegate

class DefaultDocumentViewModelDelegate(
    private val dialogProvider: DialogProvider,
    private val uploadUseCase: UploadLocalFileContentUseCase,
) : ViewModelOwner<UploadDocumentViewState, UploadDocumentViewIntent>, DocumentViewModelDelegate {

    /**
     * Set by attachDocument and assignable only inside this class. Reading it through viewModel,
     * currentState or an upload before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var delegating: BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent>
        private set

    override fun viewModel() = delegating

    override fun attachDocument(viewModel: BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent>) {
        delegating = viewModel
    }

    override fun handleContentIntent(viewIntent: UploadDocumentViewIntent.ContentIntent) {
        when (viewIntent) {
            is UploadDocumentViewIntent.ContentIntent.EditContentName -> {
                // Uses the state's defaultFileName and falls back to the intent's name only when
                // that default is null, empty or whitespace. For example, a default of " " gives
                // the intent's name.
                val defaultName = currentState().content.defaultFileName
                    .takeUnless { it.isNullOrBlank() } ?: viewIntent.name
                // Only the file URI comes from the intent, and every other document field keeps
                // its EMPTY value.
                val actualData = DocumentModel.EMPTY
                    .copy(
                        fileUri = viewIntent.contentUri,
                    )
                // save wraps the edited document in an UploadContent intent, which is the intent
                // the upload branch below handles.
                val content = EditDocumentContent(
                    name = defaultName,
                    document = actualData,
                    save = { UploadDocumentViewIntent.ContentIntent.UploadContent(it) },
                )
                sendEffect(EditNameViewEffect(content))
            }
            is UploadDocumentViewIntent.ContentIntent.CancelUpload -> sendEffect(FlagParcelable.INSTANCE)
            is UploadDocumentViewIntent.ContentIntent.RemoveDocument -> sendEffect(SentinelParcelable.INSTANCE)
            is UploadDocumentViewIntent.ContentIntent.ReplaceDocument -> sendEffect(
                OpenScannerRequest(
                    ScannerContent.Replacement(
                        outerUuid = currentState().uuid,
                        preferredDocumentName = currentState().content.defaultFileName
                    )
                )
            )
            is UploadDocumentViewIntent.ContentIntent.UnsupportedContentType -> sendEffect(BaseEffect.OpenDialog(dialogProvider.getDefaultContent()))
            is UploadDocumentViewIntent.ContentIntent.RetryUpload -> sendEffect(BaseEffect.OpenDialog(dialogProvider.getDefaultContent()))
            is UploadDocumentViewIntent.ContentIntent.UploadContent -> {
                // The upload runs in the attached view model's scope, so it is cancelled with that
                // scope, and this method returns before the upload finishes.
                delegating.viewModelScope.launch {
                    val initialState = currentState()
                    // RunningState copies uuid, documentId and content from the state read just
                    // before, so only the state type changes.
                    sendState(
                        UploadDocumentViewState.RunningState(
                            uuid = initialState.uuid,
                            documentId = initialState.documentId,
                            content = initialState.content,
                        )
                    )// Notify the user that this is in progress
                    // runCatching routes any exception thrown by the use case into the failure
                    // branch instead of letting it escape the coroutine.
                    runCatching {
                        uploadUseCase.execute(
                            UploadLocalFileContentUseCase.Params(
                                viewIntent.document.fileUri,
                                viewIntent.document.name,
                            )
                        )
                    }.onSuccess { entity ->
                        sendState(
                            UploadDocumentViewState.IdleState(
                                uuid = currentState().uuid,
                                documentId = entity.identifier,
                                content = currentState().content,
                            )
                        )
                        // ResetState is sent only after the idle state holding the returned
                        // entity's identifier as documentId has been set. The uuid and content are
                        // read again from the current state.
                        sendIntent(
                            UploadDocumentViewIntent.LoadIntent.ResetState,
                        )
                    }.onFailure { throwable ->
                        AppLog.tag("DefaultDocumentViewModelDelegate")
                        AppLog.error("Failed to upload content", throwable)
                        // On failure the state returns to idle with the previous documentId, and a
                        // RetryUpload intent follows. The branch above answers that intent with
                        // the default dialog.
                        sendState(
                            UploadDocumentViewState.IdleState(
                                uuid = currentState().uuid,
                                documentId = currentState().documentId,
                                content = currentState().content,
                            )
                        )
                        sendIntent(
                            UploadDocumentViewIntent.ContentIntent.RetryUpload
                        )
                    }
                }
            }
        }
    }

    /**
     * Casts the view model's state. It throws if delegating is not attached or if the state is not
     * an UploadDocumentViewState.
     */
    override fun currentState() = (delegating.state as UploadDocumentViewState)
}
