package app.bundlelist

import app.ui.intent.BuroBundlesIntent
import app.ui.intent.BuroBundlesIntent.Metadata.BundleMetadata
import io.dorvodex.dossier.ui.bundle.list.BundleListViewModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import io.dorvodex.dossier.ui.bundle.model.BundleType
import kotlinx.coroutines.CoroutineScope

/**
 * [io.dorvodex.dossier.ui.bundle.list.BundleListViewModel.sendOnClickEvent]
 */
internal class SendOnClickEventCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: BundleListViewModel,
    private val model: BundleModel,
) {

    /**
     * Tags which bundle was clicked; the metadata carries the slug only for ID bundles.
     */
    suspend fun sendOnClickEvent() {
        // Failures while tagging are swallowed
        scope.runCatching {
            viewModel.repository.eventsRepository.perform(
                BuroBundlesIntent.ClickBundlesChoice(
                    bundle = when (model.type) {
                        BundleType.NONE -> BundleMetadata.BundleMetadataNone
                        BundleType.ID -> BundleMetadata.BundleSlugMetadata(model.slug)
                    },
                )
            )
        }
    }
}
