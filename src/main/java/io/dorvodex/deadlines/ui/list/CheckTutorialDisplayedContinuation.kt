/*
 * Asks the tutorial use case whether the tutorial was already shown for the active status and
 * stores the answer in the view state as a TriState.
 */
package io.dorvodex.deadlines.ui.list

import app.common.model.TriState
import app.status.model.Status2
import timber.log.Timber
import tutorial.TutorialDisplayedQuery

internal suspend fun DeadlinesListViewModel.checkTutorialDisplayed() {
    runCatching {
        tutorialDisplayedQueryUseCase.isDisplayed(TutorialDisplayedQuery.CheckParams(Status2.Active.INSTANCE))
    }.onSuccess { displayed ->
        setState(
            state.copy(
                tutorialDisplayed = if (displayed) TriState.TRUE else TriState.FALSE,
            )
        )
        // Only a true answer starts loading the list.
        if (displayed) {
            dispatch(DeadlinesListViewIntent.Load.INSTANCE)
        }
    }.onFailure { error ->
        Timber
            .tag("DeadlinesListViewModel")
            .e("Failed to check if tutorial is displayed", error)
        // A failed check is handled like a shown tutorial: the state becomes TRUE and Load is
        // dispatched.
        setState(state.copy(tutorialDisplayed = TriState.TRUE))
        dispatch(DeadlinesListViewIntent.Load.INSTANCE)
    }
}
