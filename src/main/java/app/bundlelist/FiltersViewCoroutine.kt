/*
 * Mirrors the bundle list view model's state into the fragment's categories adapter, submitting
 * each emitted state's categories as a list.
 */
package app.bundlelist

import androidx.lifecycle.asFlow
import io.dorvodex.dossier.ui.bundle.list.BundleListFragment
import io.dorvodex.dossier.ui.bundle.list.BundleListViewState

internal class FiltersViewCoroutine(
    private val fragment: BundleListFragment,
) {

    /**
     * A LiveData flow does not complete on its own, so this suspends until the calling coroutine
     * is cancelled.
     */
    suspend fun collect() {
        val state = fragment.viewModel.stateLiveData
        state
            .asFlow()
            .collect { showCategories(it) }
    }

    private suspend fun showCategories(
        viewState: BundleListViewState,
    ) {
        fragment.categoriesAdapter.submitList(
            viewState.categories.toList()
        )
    }
}
