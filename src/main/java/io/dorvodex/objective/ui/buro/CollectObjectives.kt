/*
 * Observes the view model's state with the view's lifecycle owner, so updates stop with the view,
 * and submits each state's objectives to the adapter.
 */
package io.dorvodex.objective.ui.buro

import objective.list.ObjectiveAdapter

/** Feeds the list with the objectives of each new state, for as long as the view lives. */
fun BuroObjectivesFragment.collectObjectives(adapter: ObjectiveAdapter) {
    viewModel.stateLiveData.observe(viewLifecycleOwner) { adapter.submitList((it as BuroObjectivesViewState).data.objectives) }
}
