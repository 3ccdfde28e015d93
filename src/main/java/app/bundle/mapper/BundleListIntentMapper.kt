/*
 * Maps a tapped bundle to the view intent that the container list handles next.
 */
package app.bundle.mapper

import io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewIntent
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel.Type

/** Chooses the container-list intent a tapped bundle produces. */
fun interface BundleListIntentMapper {
    /**
     * Because it is a fun interface, it can also be supplied as a lambda.
     */
    fun toListIntent(bundle: BundleModel): BundleContainerListViewIntent

    /** The container list's resolver: the custom bundle asks for the support confirmation, a bundle opens its details. */
    object Default : BundleListIntentMapper {
        /**
         * The when covers both types with no else branch, so adding a Type value fails compilation
         * until it is handled here.
         */
        override fun toListIntent(bundle: BundleModel): BundleContainerListViewIntent = when (bundle.type) {
            Type.CUSTOM -> BundleContainerListViewIntent.OpenSupportConfirmation(bundle)
            Type.BUNDLE -> BundleContainerListViewIntent.OpenBundleDetails(bundle)
        }
    }
}
