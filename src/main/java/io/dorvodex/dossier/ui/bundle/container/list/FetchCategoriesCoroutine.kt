package io.dorvodex.dossier.ui.bundle.container.list

import kotlinx.coroutines.CoroutineScope
import ui.category.restoreSelection

class FetchCategoriesCoroutine(
    private val viewModel: BundleContainerListViewModel,
    private val scope: CoroutineScope
) {
    suspend fun invoke() {
        // Either outcome sets Idle; bundles are carried over unchanged.
        kotlin.runCatching { viewModel.repository.dispatch() }
            .onSuccess {
                viewModel.setState(
                    newState = BundleContainerListViewState.Idle(
                        categories = it.map {
                            // The selection from the previous categories is restored onto the
                            // newly mapped list.
                            viewModel.categoryMapper.map(it)
                        }.restoreSelection(categories = viewModel.state.categories),
                        bundles = viewModel.state.bundles
                    )
                )
            }
            .onFailure {
                timber.log.Timber.d(it)
                // On failure the categories are cleared, dropping any previous selection.
                viewModel.setState(
                    newState = BundleContainerListViewState.Idle(
                        categories = emptyList(),
                        bundles = viewModel.state.bundles
                    )
                )
            }
    }
}
