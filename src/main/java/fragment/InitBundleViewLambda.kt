/*
 * Feeds the fragment's list from its view model: each state from the state LiveData is turned into
 * a flow and its items are sent to the fragment's adapter.
 */
package fragment

import androidx.lifecycle.asFlow
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState
import io.dorvodex.dossier.ui.facile.bundle.detail.FacileBundleDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class InitBundleViewLambda(private val fragment: FacileBundleDetailFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A LiveData flow does not complete on its own, so this call suspends until the calling
        // coroutine is cancelled.
        fragment.viewModel().stateLiveData.asFlow().collect(BundleStateCollector(fragment))
    }

    class BundleStateCollector(private val fragment: FacileBundleDetailFragment) :
        FlowCollector<BundleDetailViewState> {
        /**
         * Each emitted state replaces the adapter's list with its items.
         */
        override suspend fun emit(value: BundleDetailViewState) {
            fragment.adapter.submitList(value.items)
        }
    }
}
