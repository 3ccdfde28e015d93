/*
 * Marks the tutorial as displayed for the active status. A failure is only logged, so in every
 * case the state becomes TRUE and Load is dispatched, as after a successful check.
 */
package io.dorvodex.deadlines.ui.list

import app.common.model.TriState
import app.status.model.Status2
import timber.log.Timber
import tutorial.TutorialDisplayedMarker

internal suspend fun DeadlinesListViewModel.markTutorialAsDisplayed() {
    runCatching {
        tutorialDisplayedMarker.markDisplayed(TutorialDisplayedMarker.MarkParams(Status2.Active.INSTANCE))
    }.onFailure { error ->
        Timber
            .tag("DeadlinesListViewModel")
            .e("Failed to mark tutorial as displayed", error)
    }
    setState(state.copy(tutorialDisplayed = TriState.TRUE))
    dispatch(DeadlinesListViewIntent.Load.INSTANCE)
}
