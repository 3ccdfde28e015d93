/*
 * Reads whether the tutorial has already been shown, using the repository's isDisplayed query with
 * an idle status. It then copies the answer into the state's tutorialDisplayed field as a
 * TriState. Only a true answer is followed by a refresh intent, so the document list reloads once
 * the tutorial no longer needs showing.
 */
package io.dorvodex.app.ui.documents.list

import app.status.model.Status2
import tutorial.TutorialDisplayedQuery
import logging.AppLog
import app.common.model.TriState

class CheckTutorialDisplayedCoroutine(
    private val viewModel: DocumentsListViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val isTutorialDisplayed =
            try {
                viewModel.documentsRepository.isDisplayed(
                    TutorialDisplayedQuery.CheckParams(Status2.Idle.INSTANCE),
                )
            } catch (
                @Suppress("TooGenericExceptionCaught") error: Throwable,
            ) {
                val log = AppLog.tree
                log.tag("DocumentsListViewModel")
                log.error("Failed to check if tutorial is displayed", error)

                // treat the tutorial as displayed when the check fails
                true
            }

        val triState = if (isTutorialDisplayed) TriState.TRUE else TriState.FALSE
        viewModel.setState(
            viewModel.state.copy(
                tutorialDisplayed = triState,
            ),
        )
        // When the answer is false, only the state changes and no refresh is requested here.
        if (isTutorialDisplayed) {
            viewModel.handleIntent(DocumentsListViewIntent.RefreshAction.INSTANCE)
        }
    }
}
