/*
 * Holds the deadlines screen's state and turns its intents into work. Load and the item intents
 * are handled here, while fetching, the notifications state and the tutorial check run in helper
 * coroutine classes that get this view model and use its public members. Construction starts the
 * notifications watcher and sends the first Load.
 */
package io.dorvodex.deadlines.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.model.TriState
import app.data.entity.NotificationsStateEntity
import app.deadline.model.DeadlineEntity
import app.deadlines.ui.FetchDeadlinesCoroutine
import app.deadlines.ui.NotificationsStateCoroutine
import app.dialog.AppStateViewModel
import app.dialog.ViewEffect
import app.dossier.output.DeadlineModel
import app.mapping.Mapper
import app.notification.NotificationsUseCase
import app.objective.model2.ObjectiveEntity
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import deadline2.DeadlineStore
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel
import kotlinx.coroutines.launch
import repositories.DeadlinesRepository
import tutorial.TutorialDisplayedMarker
import tutorial.TutorialDisplayedQuery

/**
 * The deadlines list: the first-run tutorial, then the deadlines (show more/less), the unread
 * notifications count, and activation of a deadline into its objective's screen.
 */
class DeadlinesListViewModel(
    val tutorialDisplayedQueryUseCase: TutorialDisplayedQuery,
    val tutorialDisplayedMarker: TutorialDisplayedMarker,
    val taggedHandler: DeadlinesRepository,
    val deadlineStore: DeadlineStore,
    val notificationsDelegate: NotificationsUseCase,
    val deadlineMapper: Mapper<DeadlineEntity, DeadlineModel>,
    val deadlineEntityMapper: Mapper<ObjectiveEntity, ObjectiveModel>,
    val notificationsStateMapper: Mapper<NotificationsStateEntity, NotificationsStateModel>,
    val deadlineEffectProvider: Mapper<ObjectiveModel, ViewEffect>,
    appStateUseCase: AppStateUseCase,
    appStateMapper: Mapper<AppState, AppStateModel>,
) : AppStateViewModel<DeadlinesListViewState, DeadlinesListViewIntent>(appStateUseCase, appStateMapper) {

    /**
     * Another name for stateLiveData.
     */
    val viewState: LiveData<DeadlinesListViewState> get() = stateLiveData

    init {
        // Runs in viewModelScope for the view model's lifetime and is cancelled when the view
        // model is cleared.
        viewModelScope.launch { NotificationsStateCoroutine(this@DeadlinesListViewModel).run() }
        // Sent at construction, so loading starts before any fragment observes the state.
        handleIntent(DeadlinesListViewIntent.Load.INSTANCE)
    }

    override fun createInitialState() = DeadlinesListViewState.EMPTY

    /**
     * requireState, dispatch, emitEffect and sendEffect are thin forwards to the base's state,
     * handleIntent and setEffect, for code outside the class hierarchy.
     */
    fun requireState(): DeadlinesListViewState = state

    fun dispatch(intent: DeadlinesListViewIntent) = handleIntent(intent)

    fun emitEffect(effect: ViewEffect) = setEffect(effect)

    fun sendEffect(effect: ViewEffect) = setEffect(effect)

    /**
     * Load, ClearSelection and Activate each start their own coroutine and return at once, while
     * the two limit intents change the state synchronously. Dismiss raises the limit to at least
     * the number of deadlines loaded: with 12 deadlines and a smaller default it becomes 12, and
     * with fewer it stays the default. Refresh drops back to the default. Both clear updated, and
     * any other intent is ignored.
     */
    override fun handleIntent(viewIntent: DeadlinesListViewIntent) {
        when (viewIntent) {
            // Until the tutorial is known to be shown, Load checks it first; the check loads again.
            is DeadlinesListViewIntent.Load -> viewModelScope.launch {
                // The tutorial flag is read when the coroutine runs, not when Load was sent.
                if (state.tutorialDisplayed == TriState.TRUE) FetchDeadlinesCoroutine(this@DeadlinesListViewModel).run()
                else checkTutorialDisplayed()
            }
            is DeadlinesListViewIntent.Selection.ClearSelection -> viewModelScope.launch { markTutorialAsDisplayed() }
            is DeadlinesListViewIntent.ItemIntent.Activate -> viewModelScope.launch { handleViewIntent(viewIntent) }
            // "show more" (ListItem.ShowMoreItem) and "show less" (ShowLessItem)
            is DeadlinesListViewIntent.ItemIntent.Dismiss -> setState(state.copy(limit = maxOf(state.deadlines.size, DeadlinesListViewState.DEFAULT_DEADLINE_ITEM_LIMIT), updated = false))
            is DeadlinesListViewIntent.ItemIntent.Refresh -> setState(state.copy(limit = DeadlinesListViewState.DEFAULT_DEADLINE_ITEM_LIMIT, updated = false))
            else -> Unit
        }
    }
}
