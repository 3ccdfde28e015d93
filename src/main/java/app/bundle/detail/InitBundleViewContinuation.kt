/*
 * Streams the bundle detail view model's state LiveData as a flow and hands each emitted state's
 * items to the fragment's adapter; collectState suspends for as long as collection runs, so it
 * must be called from a coroutine.
 */
package app.bundle.detail

import androidx.lifecycle.asFlow
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailFragment
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Вью-продолжение Фрагмента пакетов
 * Слушает состояние из модели представления
 */
class InitBundleViewContinuation(
    private val fragment: BundleDetailFragment,
) {
    suspend fun collectState() {
        fragment.viewModel.stateLiveData
            .asFlow()
            .collect(BundleStateCollector(fragment))
    }

    private class BundleStateCollector(
        private val fragment: BundleDetailFragment,
    ) : FlowCollector<BundleDetailViewState> {
        override suspend fun emit(value: BundleDetailViewState) {
            // Each state replaces the adapter's whole list.
            fragment.adapter.submitList(value.items)
        }
    }
}
