/*
 * Pushes the intent's query, trimmed, into searchQueryFlow, where ObserveQueryCoroutine debounces
 * it and decides whether to refresh.
 */
package io.dorvodex.app.ui.documents.list

class SearchQueryUpdateCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val intent: DocumentsListViewIntent.UpdateQueryAction,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.searchQueryFlow.value = intent.query.trim()
    }
}
