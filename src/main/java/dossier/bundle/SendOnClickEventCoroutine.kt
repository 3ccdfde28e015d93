/*
 * Reports a bundle tap to analytics: a custom bundle sends a choice event with the none metadata
 * instance, a regular bundle sends one carrying its slug. HandleBundleJob wraps that call as a
 * suspend function of a scope, ignoring the scope, and runCatching swallows any failure from
 * perform.
 */
package dossier.bundle

import app.ui.intent.BuroBundlesIntent as BundlesIntent
import io.dorvodex.dossier.ui.bundle.model.BundleModel.Type
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel

suspend fun BundleContainerListViewModel.sendOnClickEventCoroutine(bundle: BundleModel) {
    runCatching {
        analytics.eventsRepository.perform(
            when (bundle.type) {
                Type.CUSTOM -> {
                    BundlesIntent.ClickBundlesChoice(BundlesIntent.BundleMetadata.BundleMetadataBundle.BundleMetadataNone.instance)
                }

                Type.BUNDLE -> {
                    BundlesIntent.ClickBundlesChoice(
                        BundlesIntent.BundleMetadata.BundleMetadataBundle.BundleSlugMetadata(
                            bundle.slug
                        )
                    )
                }
            }
        )
    }
}

/** The coroutine body BundleContainerListViewModel launches for a tapped bundle. */
class HandleBundleJob(private val viewModel: BundleContainerListViewModel, private val bundle: BundleModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendOnClickEventCoroutine(bundle)
}
