/*
 * Two parcelable states with the same fields; only the class tells whether work is running. Code
 * that makes a new state picks the class and carries uuid, documentId and content over.
 */
package io.dorvodex.objective.ui.upload.document

import app.dialog.ViewState
import kotlinx.parcelize.Parcelize
import upload.document.UploadDocumentContent

/** The objective's uuid, the id of the uploaded document (null until one is uploaded) and the objective's content. */
sealed class UploadDocumentViewState : ViewState {
    abstract val uuid: String
    abstract val documentId: String?
    abstract val content: UploadDocumentContent

    @Parcelize data class RunningState(override val uuid: String, override val documentId: String?, override val content: UploadDocumentContent) : UploadDocumentViewState()
    @Parcelize data class IdleState(override val uuid: String, override val documentId: String?, override val content: UploadDocumentContent) : UploadDocumentViewState()
}
