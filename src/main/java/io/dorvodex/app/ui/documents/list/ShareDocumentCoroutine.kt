/*
 * Shares one document. It maps the model to an entity and runs the share provider use case through
 * documentsSource. The returned entity is then mapped back to a model and sent as a ShareDocument
 * effect.
 */
package io.dorvodex.app.ui.documents.list

import app.ui.actions.DocumentsAction
import io.dorvodex.core.ui.buro.model.DocumentModel
import domain.usecase.document.DocumentShareUseCase
import domain.usecase.document.execute
import logging.AppLog

class ShareDocumentCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val document: DocumentModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val documentUrl = try {
            val documentEntity = viewModel.documentModelToDocumentEntityMapper(document)
            viewModel.documentsSource.execute(DocumentShareUseCase.ProviderParams(documentEntity))
        } catch (error: Throwable) {
            // A failure is logged and answered with a dismiss intent instead of an error effect,
            // and no share effect is sent.
            val log = AppLog.tree
            log.tag("DocumentsListViewModel")
            log.error("Failed to share document", error)
            viewModel.handleIntent(DocumentsListViewIntent.DocumentAction.DismissAction.INSTANCE)
            return
        }
        viewModel.setEffect(
            DocumentsAction.ShareDocument(
                viewModel.documentEntityToDocumentModelMapper(documentUrl),
            ),
        )
    }
}
