/*
 * Keeps the fragment's bundles adapter in step with the view model's state. Each state's bundles
 * are filtered with that state's own predicate and submitted. The recycler view is then scrolled
 * back to the top after a short delay.
 */
package app.bundlelist

import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.ui.listeners.ScrollToTopRunnable
import dossier.ui.databinding.BundleListBinding
import io.dorvodex.dossier.ui.bundle.list.BundleListFragment
import io.dorvodex.dossier.ui.bundle.list.BundleListViewState

internal class ServicesViewCoroutine(
    private val fragment: BundleListFragment,
) {

    suspend fun collect() {
        val state: LiveData<BundleListViewState> = fragment.viewModel.stateLiveData
        state
            .asFlow()
            .collect { showBundles(it) }
    }

    private suspend fun showBundles(
        viewState: BundleListViewState,
    ) {
        // The filter comes from the same state, so a change to either the bundles or the filter
        // produces a new shown list.
        val list = viewState.bundles.filter(viewState.filter)
        fragment.bundlesAdapter.submitList(list)
        (fragment.binding!! as BundleListBinding).rvDossiers.run {
            // Waiting the platform's default scroll delay gives the submitted list time to apply
            // before scrolling; the !! above throws if the binding is null.
            postDelayed(
                ScrollToTopRunnable(this, 1),
                ViewConfiguration.getScrollDefaultDelay().toLong(),
            )
        }
    }
}
