package app.clusters2

import android.view.ViewConfiguration
import androidx.lifecycle.asFlow
import io.dorvodex.dossier.ui.clusters.list.ClustersFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import views.ViewRunnable

/**
 * Only a changed data list is submitted, because distinctUntilChanged drops repeated emissions
 * that compare equal; binding must be non-null while collecting.
 */
internal suspend fun ClustersListSetup(fragment: ClustersFragment)
= fragment.viewModel().stateLiveData.asFlow()
    .map { it.data }
    .distinctUntilChanged()
    .collect {
        fragment
            .list
            .submitList(it)

        fragment
            .binding!!
            .app_list
            .apply {
                // The scroll-default delay gives submitList time to post the new list before
                // ViewRunnable runs on it.
                postDelayed(
                    ViewRunnable(this, 1),
                    ViewConfiguration.getScrollDefaultDelay()
                        .toLong()
                )
            }
    }
