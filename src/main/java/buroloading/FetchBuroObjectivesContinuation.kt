/*
 * Runs one objectives load for the view model as three state updates: started and loading, then
 * either the mapped data with loading off, or loading off alone.
 */
package buroloading

import app.objective.model.BuroObjectivesEntity
import io.dorvodex.objective.ui.buro.BuroObjectivesViewModel
import io.dorvodex.objective.ui.buro.BuroObjectivesViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import logging.AppLog

/**
 * The load BuroObjectivesViewModel launches: marks the state loading, fetches the level and
 * objectives through the interactor (CallWrapper kind 17), maps them and shows them; a failure is
 * logged and keeps the objectives shown before.
 */
class FetchBuroObjectivesContinuation(private val vm: BuroObjectivesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each update copies the state current at that moment, so fields changed elsewhere in
        // between are kept.
        vm.setState((vm.state as BuroObjectivesViewState).copy(started = true, loading = true))
        // runCatching also catches CancellationException, so a cancelled load is logged and ends
        // with loading off, like any other failure.
        runCatching { vm.interactor.load() }
            .onSuccess { vm.setState((vm.state as BuroObjectivesViewState).copy(loading = false, data = vm.buroObjectivesMapper.map(it))) }
            .onFailure {
                AppLog.e(it)
                vm.setState((vm.state as BuroObjectivesViewState).copy(loading = false))
            }
    }
}
