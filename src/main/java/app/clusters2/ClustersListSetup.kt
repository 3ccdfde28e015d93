/*
 * Feeds each new data value from the view model's state LiveData into the list adapter, then
 * schedules a scroll-to-top on the list view; the call suspends for as long as the collection
 * runs.
 */
package app.clusters2

import android.view.ViewConfiguration
import androidx.lifecycle.asFlow
import io.dorvodex.dossier.ui.clusters.list.ClustersFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.clusters3.ClustersListAdapter
import app.ui.listeners.ScrollToTopRunnable
import dossier.ui.databinding.ClustersBindingBase

internal suspend fun ClustersListSetup(fragment: ClustersFragment)
= fragment.getViewModel().stateLiveData.asFlow()
    .map { (it as ClustersViewState).data }
    .distinctUntilChanged()
    .collect {
        fragment
            .adapter.value.let { a -> (a as ClustersListAdapter).submitList(it) }

        fragment
            .binding!!
            .let { (it as ClustersBindingBase).list }
            .apply {
                // The scroll waits for the system's default scroll delay instead of running inside
                // this collect step.
                postDelayed(
                    ScrollToTopRunnable(this, 1),
                    ViewConfiguration.getScrollDefaultDelay()
                        .toLong()
                )
            }
    }
