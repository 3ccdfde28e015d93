/*
 * Runs one upload action from the documents list: it marks the screen as loading, passes the
 * document's file URI and name to the model's renameDocumentUseCase, and clears loading whichever
 * way that call ends. On success it emits a confirmation SavedEffect; on failure it logs the error
 * and sends the model a dismiss intent.
 */
package app.documents.upload

import dialog.DialogAction
import app.selrovex.android.R
import app.documents.usecases.UploadLocalFileContentUseCase
import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent
import io.dorvodex.app.ui.documents.list.DocumentsListViewModel
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.core.ui.common.Content

class UploadContentCoroutine(
    private val model: DocumentsListViewModel,
    private val intent: DocumentsListViewIntent.DocumentAction.UploadContentAction
) {
    suspend operator fun invoke() {
        // The copy keeps every other field of the current state, and both branches below set
        // loading back to false.
        model.setState(model.state.copy(loading = true))
        // runCatching catches any throwable from the use case and routes it to onFailure instead
        // of letting it leave invoke.
        runCatching {
            model.renameDocumentUseCase.execute(
                UploadLocalFileContentUseCase.Params(
                    intent.document.fileUri,
                    intent.document.name
                )
            )
        }.onSuccess {
            model.setState(model.state.copy(loading = false))
            model.setEffect(
                SavedEffect(
                    SavedContent(
                        title = Content.Text(R.string.document_uploaded_title),
                        subtitle = Content.Text(R.string.document_uploaded_message),
                        image = Content.Image(2131165382),
                        button = Content.Button(R.string.btn_document_uploaded, action = DialogAction.Dismiss)
                    )
                )
            )
        }.onFailure {
            val log = timber.log.Timber.Forest
            log.tag("DocumentsListViewModel")
            log.e("Failed to upload content", it)
            model.setState(model.state.copy(loading = false))
            // The failure goes back into the same model as a dismiss intent rather than as an
            // error effect.
            model.handleIntent(DocumentsListViewIntent.DocumentAction.DismissAction.INSTANCE)
        }
    }
}
