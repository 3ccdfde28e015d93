/*
 * Runs one bundle reload for the view model as a suspend lambda. State goes to Running, the
 * interactor is called with default filter params, and the outcome sets Idle. Categories are
 * reread from the current state at each step, so they pass through unchanged.
 */
package io.dorvodex.dossier.ui.bundle.list

import app.data.bundle.BundleFilter
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * Reloads the bundles (RefreshIntent): Running while loading, then Idle with the mapped bundles and
 * the custom bundle last; a failure leaves only the custom bundle and shows the generic error.
 */
internal class RefreshBundlesCoroutine(private val viewModel: BundleListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Running keeps the current bundles, so the list stays on screen while loading.
        viewModel.setState(BundleListViewState.RunningState(viewModel.state.categories, viewModel.state.bundles))
        // Anything thrown by the call lands in onFailure instead of escaping the coroutine.
        runCatching { viewModel.interactor.filterBundles(BundleFilter.Params()) }
            .onSuccess { bundles ->
                viewModel.setState(BundleListViewState.IdleState(viewModel.state.categories, bundles.map { viewModel.bundleMapper.map(it) } + BundleModel.customBundle))
            }
            .onFailure {
                AppLog.d(it)
                // Earlier bundles are dropped rather than kept; the list holds only the custom
                // bundle.
                viewModel.setState(BundleListViewState.IdleState(viewModel.state.categories, listOf(BundleModel.customBundle)))
                // The error goes out as an effect beside the state change, so the state itself
                // carries no error.
                viewModel.setEffect(BaseEffect.DisplayMessage(basicMessage { title = buildText(GenericErrorTextBuilder.INSTANCE as (dialogcontent.TextBuilder) -> Unit) }))
            }
    }
}
