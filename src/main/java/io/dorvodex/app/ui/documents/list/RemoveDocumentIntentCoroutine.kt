/*
 * Deletes one user document for a delete intent. The model is mapped to an entity only to read its
 * identifier, which goes into DeleteSingleUserDocumentUseCase.Params. The list is reloaded only
 * after the call returns normally.
 */
package io.dorvodex.app.ui.documents.list

import io.dorvodex.core.ui.base.effects.BaseEffect
import app.documents.usecases.DeleteSingleUserDocumentUseCase

class RemoveDocumentIntentCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val intent: DocumentsListViewIntent.DocumentAction.DeleteAction,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val documentEntity =
                viewModel.documentModelToDocumentEntityMapper(
                    intent.document,
                )
            viewModel.deleteSingleUserDocumentUseCase.execute(
                DeleteSingleUserDocumentUseCase.Params(
                    identifier = documentEntity.identifier,
                ),
            )
        } catch (error: Throwable) {
            // On any throwable, loading is cleared and a generic error effect is sent. Returning
            // here means a failed delete never triggers fetchDocuments.
            viewModel.setState(
                viewModel.state.copy(
                    loading = false,
                ),
            )
            viewModel.setEffect(
                BaseEffect.DisplayGenericError(
                    throwable = error,
                ),
            )
            return
        }
        viewModel.fetchDocuments()
    }
}
