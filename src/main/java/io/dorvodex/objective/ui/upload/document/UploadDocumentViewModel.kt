/*
 * Attaches its two delegates in init and then, if a "uuid" argument exists, sends the first fetch.
 * Intents are routed by their sealed group. Scanner, picker and close callbacks become effects for
 * the view, and a scanner upload sets the document id directly in the state.
 */
package io.dorvodex.objective.ui.upload.document

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.dialog.AppStateViewModel
import app.mapping.Mapper
import app.scanner.open.OpenScannerRequest
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import picker.ExitSelection
import picker.SelectAll
import scanner.ScannerContent
import scanner.ScannerResult
import ui.upload.UploadDocumentBinder
import ui.upload.UploadDocumentView
import upload.document.UploadDocumentContent

/**
 * Upload a document for an objective: loading and submitting go to the objective delegate, the
 * document's content (name, upload, remove, replace, retry) to the document delegate. The objective
 * is the navigation argument "uuid".
 */
class UploadDocumentViewModel(
    private val objectiveDelegate: UploadDocumentBinder,
    private val documentDelegate: UploadDocumentView,
    savedStateHandle: SavedStateHandle,
    getAppStateUseCase: AppStateUseCase,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>,
) : AppStateViewModel<UploadDocumentViewState, UploadDocumentViewIntent>(getAppStateUseCase, appStateEntityToAppStateModelMapper) {

    init {
        // The delegates are attached before the fetch below, which goes to objectiveDelegate.
        objectiveDelegate.attachObjective(this)
        documentDelegate.attachDocument(this)
        // Without a "uuid" argument no fetch is sent, and the state stays the initial idle one.
        savedStateHandle.get<String>("uuid")?.let { handleIntent(UploadDocumentViewIntent.LoadIntent.FetchDocument(it)) }
    }

    /**
     * Idle, with no document and the empty content.
     */
    override fun createInitialState(): UploadDocumentViewState = UploadDocumentViewState.IdleState("", null, UploadDocumentContent.EMPTY)

    /**
     * The when is exhaustive over the two sealed groups, so no else branch is needed.
     */
    override fun handleIntent(viewIntent: UploadDocumentViewIntent) = when (viewIntent) {
        is UploadDocumentViewIntent.LoadIntent -> objectiveDelegate.handleLoadIntent(viewIntent)
        is UploadDocumentViewIntent.ContentIntent -> documentDelegate.handleContentIntent(viewIntent)
    }

    /** A document the scanner uploaded is the objective's document (the scanner has submitted it to the objective itself). */
    fun onScannerResult(result: ScannerResult) {
        // Any other scanner result leaves the state untouched.
        if (result !is ScannerResult.Uploaded) return
        // Always Idle: keeps uuid and content and takes the scanner's identifier as documentId.
        setState(UploadDocumentViewState.IdleState(state.uuid, result.identifier, state.content))
    }

    /** A picked file: ask for its name (the file's last path segment is offered). */
    fun onContentResult(uri: Uri) =
        handleIntent(UploadDocumentViewIntent.ContentIntent.EditContentName(uri.toString(), uri.lastPathSegment.orEmpty()))

    fun onCloseRequest() = setEffect(BaseEffect.Exit)
    /**
     * The scanner gets the current uuid and the content's default file name.
     */
    fun onScanDocument() = setEffect(OpenScannerRequest(ScannerContent.Replacement(state.uuid, state.content.defaultFileName)))
    fun onDocumentPickerRequest() = setEffect(SelectAll)
    fun onImagePickerRequest() = setEffect(ExitSelection)
}
