/*
 * Handles a rename intent. It maps the intent's document to an entity and runs
 * observeDocumentsUseCase with the rename use case's Params, whose document field carries that
 * entity. On success the list is reloaded through fetchDocuments.
 */
package io.dorvodex.app.ui.documents.list

import io.dorvodex.core.ui.base.effects.BaseEffect
import domain.usecase.document.UpdateUserDocumentNameUseCase as DocumentRenameUseCase

class UpdateDocumentNameIntentCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val intent: DocumentsListViewIntent.DocumentAction.UpdateNameAction,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val documentEntity =
                viewModel.documentModelToDocumentEntityMapper(
                    intent.document,
                )
            viewModel.observeDocumentsUseCase.execute(
                DocumentRenameUseCase.Params(
                    document = documentEntity,
                ),
            )
        } catch (
            @Suppress("TooGenericExceptionCaught") error: Throwable,
        ) {
            // Any throwable from the mapping or the use case clears loading and shows a generic
            // error, then returns so no reload follows.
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
