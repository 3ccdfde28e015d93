package app.clusters2

import cluster.ClusterItem
import dialogcontent.TextSource
import dialogcontent.basic
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.clusters.list.ClustersViewModel
import logging.AppLog

/**
 * Every outcome ends with started true and loading false; data is never left empty, because an
 * empty or failed result becomes one EMPTY item.
 */
private suspend fun ClustersViewModel.ClustersViewModelFetchData()
{
    state = state
        .copy(
            started = state.started,
            loading = true,
            data = state.data
        )

    // runCatching also catches CancellationException, so a cancelled fetch takes the failure path
    // and still sets state.
    kotlin.runCatching {
        gateway.dispatch()
    }
    .onSuccess {

        it
        .map { cluster -> clusterMapper(cluster) }
        .ifEmpty { listOf(ClusterItem.EmptyClusterItem.EMPTY) }
        .apply {
            state = state.copy(
                started = true,
                loading = false,
                data = this
            )
        }
    }
    .onFailure {

        AppLog.d(it)

        listOf(ClusterItem.EmptyClusterItem.EMPTY)
        .apply {

            state = state.copy(
                started = true,
                loading = false,
                data = this
            )

            // A message effect is sent only on failure; an empty success shows the EMPTY item
            // silently.
            setEffect(
                BaseEffect.DisplayMessage(
                    basic {

                        text = TextSource.of(ErrorMessageText)
                    }
                )
            )
        }
    }
}
