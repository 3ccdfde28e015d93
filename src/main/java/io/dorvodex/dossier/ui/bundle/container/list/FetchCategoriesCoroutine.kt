/*
 * Loads categories from the repository and maps each entity to a category model. The new list is
 * published as Idle state, and current bundles are kept. Before publishing, the fresh list and the
 * previous state's categories are both passed to restoreSelection.
 */
package io.dorvodex.dossier.ui.bundle.container.list

import kotlinx.coroutines.CoroutineScope
import ui.category.restoreSelection
import kotlin.coroutines.Continuation

class FetchCategoriesCoroutine(
    private val viewModel: BundleContainerListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlin.runCatching { viewModel.repository.dispatch() }
            .onSuccess {
                viewModel.setState(
                    BundleContainerListViewState.Idle(
                        restoreSelection(ArrayList(it.map {
                            // Each entity is mapped one by one, and the results are copied into an
                            // ArrayList for restoreSelection.
                            viewModel.categoryEntityToCategoryModelMapper.map(it)
                        }), viewModel.state.categories),
                        viewModel.state.bundles
                    )
                )
            }
            .onFailure {
                timber.log.Timber.d(it)
                // On failure, categories are cleared to an empty list but bundles stay. Unlike a
                // failed bundle fetch, no message effect is emitted.
                viewModel.setState(
                    BundleContainerListViewState.Idle(
                        emptyList(),
                        viewModel.state.bundles
                    )
                )
            }
    }
}
