/*
 * Reports a bundle click to the view model's events repository as a bundles-choice event. The
 * class is itself a suspend function of a CoroutineScope, so it can be launched directly. The
 * event's metadata is chosen from the bundle model's type.
 */
package app.bundlelist

import app.ui.intent.BuroBundlesIntent
import app.ui.intent.BuroBundlesIntent.BundleMetadata.BundleMetadataBundle as BundleMetadata
import io.dorvodex.dossier.ui.bundle.list.BundleListViewModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel.Type as BundleType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [io.dorvodex.dossier.ui.bundle.list.BundleListViewModel.sendOnClickEvent]
 */
internal class SendOnClickEventCoroutine(
    private val viewModel: BundleListViewModel,
    private val model: BundleModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument plays no part, so launching this and calling sendOnClickEvent directly do
     * the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = sendOnClickEvent()

    suspend fun sendOnClickEvent() {
        // Failures while tagging are swallowed
        runCatching {
            viewModel.repository.eventsRepository.perform(
                BuroBundlesIntent.ClickBundlesChoice(
                    when (model.type) {
                        BundleType.CUSTOM -> BundleMetadata.BundleMetadataNone.instance
                        BundleType.BUNDLE -> BundleMetadata.BundleSlugMetadata(model.slug)
                    },
                )
            )
        }
    }
}
