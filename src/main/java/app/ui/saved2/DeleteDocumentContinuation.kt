/*
 * Runs as a suspend block on a CoroutineScope to delete the document held by a
 * SavedSignedDocumentViewModel and then close its screen. The identifier comes from passing
 * viewModel.document.document through the view model's mapper, and the delete use case runs with
 * that identifier.
 */
package app.ui.saved2

import app.documents.usecases.DeleteSingleUserDocumentUseCase
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel
import io.dorvodex.core.ui.base.effects.BaseEffect
import logging.AppLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteDocumentContinuation(
    private val viewModel: SavedSignedDocumentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both the mapping and the use case call sit inside runCatching, so any Throwable from
        // either one is logged instead of thrown.
        runCatching {
            viewModel.deleteDocumentUseCase.execute(
                params = DeleteSingleUserDocumentUseCase.Params(
                    identifier = viewModel.documentModelMapper
                        .map(viewModel.document.document)
                        .identifier
                )
            )
        }.onFailure { error ->
            AppLog.tag("SavedSignedDocumentViewModel")
            AppLog.error("Failed to delete document", error)
        }
        // The screen is left whether or not the deletion succeeded
        viewModel.setEffect(BaseEffect.Exit)
    }
}
