package dossier.bundle

import intent.BundlesIntent
import io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel

/**
 * Sends a bundle choice event chosen by bundle type; runCatching means any failure is swallowed
 * without being reported.
 */
suspend fun BundleContainerListViewModel.sendOnClickEventCoroutine(bundle: BundleModel) {
    runCatching {
        analytics.eventsRepository.perform(
            when (bundle.type) {
                // PackAndCloset carries no metadata, while BoardRegular carries the bundle slug.
                Type.PackAndCloset -> {
                    BundlesIntent.ClickBundlesChoice(BundlesIntent.BundleMetadata.BundleMetadataBundle.BundleMetadataNone)
                }

                Type.BoardRegular -> {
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
