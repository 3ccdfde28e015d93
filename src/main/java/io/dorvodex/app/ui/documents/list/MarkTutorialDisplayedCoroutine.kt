/*
 * Records that the tutorial has been shown, using the store's markDisplayed with an idle status.
 * It then sets tutorialDisplayed to TRUE and requests a refresh.
 */
package io.dorvodex.app.ui.documents.list

import app.status.model.Status2
import tutorial.TutorialDisplayedMarker
import logging.AppLog
import app.common.model.TriState

@Suppress("TooGenericExceptionCaught")
class MarkTutorialDisplayedCoroutine(
    private val viewModel: DocumentsListViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            viewModel.documentsStore.markDisplayed(TutorialDisplayedMarker.MarkParams(Status2.Idle.INSTANCE))
        } catch (error: Throwable) {
            val log = AppLog.tree
            log.tag("DocumentsListViewModel")
            log.error("Failed to mark tutorial as displayed", error)
        }

        // This runs whether or not marking succeeded: a failure is only logged, so the screen
        // still moves past the tutorial and reloads.
        viewModel.setState(
            viewModel.state.copy(
                tutorialDisplayed = TriState.TRUE,
            ),
        )
        viewModel.handleIntent(DocumentsListViewIntent.RefreshAction.INSTANCE)
    }
}
