/*
 * Turns the search text flow into list refreshes. Values pass a 300 ms debounce and
 * distinctUntilChanged, and then QueryChangeCollector compares each one with the query held in
 * state.
 */
package io.dorvodex.app.ui.documents.list

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveQueryCoroutine(
    private val viewModel: DocumentsListViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.searchQueryFlow
            .debounce(300L)
            .distinctUntilChanged()
            .collect(QueryChangeCollector(viewModel))
    }

    class QueryChangeCollector(
        private val viewModel: DocumentsListViewModel,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // The comparison uses trimmed text, so "abc" in state and an emitted " abc" count as
            // equal and cause neither a state change nor a refresh.
            if (viewModel.state.query.trim() != value.trim()) {
                viewModel.setState(
                    viewModel.state.copy(
                        query = value,
                    ),
                )
                viewModel.handleIntent(DocumentsListViewIntent.RefreshAction.INSTANCE)
            }
        }
    }
}
