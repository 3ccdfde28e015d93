/*
 * Loads clusters from the gateway and publishes them as view state; the second state flag is set
 * true during the call, and both outcomes end with started true, that flag false and a non-empty
 * list, with a failure also logged and shown as an error message effect.
 */
package app.clusters2

import cluster.ClusterItem
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.clusters.list.ClustersViewModel
import logging.AppLog

/**
 * Wraps fetchData as a suspend lambda; the scope it receives is ignored.
 */
class ClustersViewModelFetchData(private val vm: ClustersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchData()
}

private suspend fun ClustersViewModel.fetchData()
{
    setState(ClustersViewState(state.started, true, state.data))

    kotlin.runCatching {
        gateway.coReturn()
    }
    .onSuccess {

        it
        .map { cluster -> mapper.map(cluster) }
        .ifEmpty { listOf(ClusterItem.EmptyClusterItem.EMPTY) }
        .apply {
            setState(ClustersViewState(true, false, this))
        }
    }
    .onFailure {

        AppLog.d(it)

        listOf(ClusterItem.EmptyClusterItem.EMPTY)
        .apply {

            setState(ClustersViewState(true, false, this))

            setEffect(
                BaseEffect.DisplayMessage(
                    basicMessage {

                        title = buildText(ErrorMessageText.INSTANCE as (TextBuilder) -> Unit)
                    }
                )
            )
        }
    }
}
