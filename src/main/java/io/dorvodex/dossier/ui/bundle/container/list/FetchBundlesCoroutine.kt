/*
 * Loads the bundle list for the bundle container list screen as a suspend block that works on the
 * view model's state. It marks the state Running, fetches bundles with default filter params, then
 * sets Idle with the mapped bundles. On failure it falls back to the custom bundle alone and emits
 * a message effect. Categories are carried over from the current state at every step.
 */
package io.dorvodex.dossier.ui.bundle.container.list

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import kotlinx.coroutines.CoroutineScope
import dialogcontent.TitleHolder
import dialogcontent.TextBuilder
import dialogcontent.ContentTextBuilderKt.buildText
import app.ui.messages.basicMessage
import kotlin.coroutines.Continuation
import app.data.bundle.BundleFilter

class FetchBundlesCoroutine(
    private val viewModel: BundleContainerListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Running keeps the current categories and bundles, so the list stays on screen while
        // loading.
        viewModel.setState(
            BundleContainerListViewState.Running(viewModel.state.categories, viewModel.state.bundles)
        )
        // Only the fetch is wrapped here, so an exception thrown while mapping inside onSuccess is
        // not routed to onFailure.
        kotlin.runCatching {
            viewModel.intentDispatcher.filterBundles(BundleFilter.Params())
        }.onSuccess { bundles ->
            viewModel.setState(
                BundleContainerListViewState.Idle(
                    viewModel.state.categories,
                    // The custom bundle is always offered after the fetched ones
                    viewModel.bundleEntityToBundleModelMapper.mapAll(bundles).toMutableList()
                        .apply { add(BundleModel.customBundle) }
                        .toList()
                )
            )
        }.onFailure {
            timber.log.Timber.d(it)
            // Example: if the fetch throws, bundles becomes [customBundle], so the custom option
            // is still offered.
            viewModel.setState(
                BundleContainerListViewState.Idle(
                    viewModel.state.categories,
                    listOf(BundleModel.customBundle)
                )
            )
            // The effect runs after the state update, so the fallback list is already set when the
            // message appears.
            viewModel.setEffect(
                BaseEffect.DisplayMessage(
                    basicMessage(BasicMessageConfigurator)
                )
            )
        }
    }

    object BasicMessageConfigurator : (TitleHolder) -> Unit {
        override fun invoke(holder: TitleHolder) {
            // The title is built by buildText, which uses ErrorTextConfigurer as its TextBuilder
            // block.
            holder.title = buildText(ErrorTextConfigurer.INSTANCE as (TextBuilder) -> Unit)
        }
    }
}
