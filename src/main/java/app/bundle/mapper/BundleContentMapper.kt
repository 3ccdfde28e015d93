/*
 * Each call maps one bundle model to the MultiPurposeContent that a dialog displays.
 */
package app.bundle.mapper

import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.dossier.ui.bundle.model.BundleModel

/** Builds the dialog content shown for a bundle of the container list (BundleDialogFactory is one). */
interface BundleContentMapper {
    fun toContent(bundle: BundleModel): MultiPurposeContent
}
