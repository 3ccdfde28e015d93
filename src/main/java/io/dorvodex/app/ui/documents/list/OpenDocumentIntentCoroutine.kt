/*
 * Handles a download intent. It maps the intent's DocumentModel to an entity, runs the document
 * use case's execute extension with that entity wrapped in WrapperParams, and then reloads the
 * list through fetchDocuments.
 */
package io.dorvodex.app.ui.documents.list

import io.dorvodex.core.ui.base.effects.BaseEffect
import domain.usecase.document.DocumentFetchUseCase
import domain.usecase.document.execute

@Suppress("TooGenericExceptionCaught")
class OpenDocumentIntentCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val intent: DocumentsListViewIntent.DocumentAction.DownloadAction,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val documentEntity =
                viewModel.documentModelToDocumentEntityMapper(
                    intent.document,
                )

            viewModel.documentUseCase.execute(
                DocumentFetchUseCase.WrapperParams(
                    documentEntity,
                ),
            )
        } catch (error: Throwable) {
            // Any throwable from the mapping or the use case clears loading and shows a generic
            // error. The early return skips fetchDocuments, so the list stays as it was.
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
