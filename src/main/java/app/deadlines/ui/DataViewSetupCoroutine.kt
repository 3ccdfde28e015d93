/*
 * Collects the fragment view model's view state as a flow and applies each emitted state to the
 * screen. Each state's filtered deadlines go to the list adapter, the list may scroll back to the
 * top, and the collapsing toolbar's scroll behaviour is set. The run method suspends for as long
 * as the collection lasts and hands every value to the nested collector.
 */
package app.deadlines.ui

import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import io.dorvodex.deadlines.ui.list.DeadlinesListFragment
import io.dorvodex.deadlines.ui.list.DeadlinesListViewState
import kotlinx.coroutines.flow.FlowCollector

class DataViewSetupCoroutine(
    private val fragment: DeadlinesListFragment
) {

    suspend fun run() {
        fragment.viewModel().viewState.asFlow().collect(ViewStateCollector(fragment))
    }

    class ViewStateCollector(
        private val fragment: DeadlinesListFragment
    ) : FlowCollector<DeadlinesListViewState> {
        override suspend fun emit(value: DeadlinesListViewState) {
            val updated = value.updated
            val items = value.filteredDeadlines
            fragment.adapter.submitList(items)
            if (updated) {
                // The platform scroll delay is read as an Int and converted to the Long that
                // postDelayed expects.
                val recycler: View = fragment.binding.list
                // Only when the state is marked updated, the list scrolls to the top after the platform's
                // default scroll delay, so the freshly submitted items are in place first.
                recycler.postDelayed({ (recycler as RecyclerView).scrollToPosition(0) }, ViewConfiguration.getScrollDefaultDelay().toLong())
            }

            // The params are changed in place and then assigned back to the view so the new scroll
            // flags are applied. An empty list gets flags 0, which keeps the toolbar from
            // scrolling away. Any other list lets the toolbar scroll off and come back collapsed.
            fragment.binding.collapsingToolbar.layoutParams = fragment.binding.collapsingToolbar.layoutParams
                .apply {
                    this as AppBarLayout.LayoutParams
                    scrollFlags = if (value.filteredDeadlines.isEmpty()) {
                        0
                    } else {
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                    }
                }
        }
    }
}
