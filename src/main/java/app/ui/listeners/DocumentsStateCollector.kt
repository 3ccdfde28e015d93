/*
 * Applies each documents-list state from the fragment's view model to the fragment's adapter, list
 * and collapsing toolbar. The state LiveData is turned into a flow, and every emitted state goes
 * to one StateConsumer. That consumer submits the documents and posts ScrollToTopRunnable when the
 * list changed. It then sets the toolbar's scroll flags by whether the list is empty.
 */
package app.ui.listeners

import android.view.ViewConfiguration
import androidx.lifecycle.asFlow
import io.dorvodex.app.ui.documents.list.DocumentsListFragment
import io.dorvodex.app.ui.documents.list.DocumentsListViewState
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.FlowCollector

class DocumentsStateCollector(val fragment: DocumentsListFragment) {

    suspend fun collect() {
        fragment.viewModel.stateLiveData.asFlow().collect(StateConsumer(fragment))
    }

    class StateConsumer(val fragment: DocumentsListFragment) : FlowCollector<DocumentsListViewState> {

        /**
         * Starts as null, so the first state always counts as changed.
         */
        private var lastDocuments: List<*>? = null

        override suspend fun emit(value: DocumentsListViewState) {
            fragment.adapter.submitList(value.documents)

            // Compared with equals, so an equal list in a new state posts nothing; the runnable
            // waits the system scroll delay.
            if (value.documents != lastDocuments) {
                fragment.binding.recyclerView.postDelayed(
                    ScrollToTopRunnable(fragment.binding.recyclerView, 0),
                    ViewConfiguration.getScrollDefaultDelay().toLong(),
                )
            }
            lastDocuments = value.documents

            // The toolbar only scrolls with the list while there are documents
            val params = (fragment.binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams)

            params.scrollFlags = if (value.documents.isNotEmpty()) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
            } else {
                0
            }

            // Assigning the params back makes the view take the new flags.
            fragment.binding.collapsingToolbar.layoutParams = params
        }
    }
}
