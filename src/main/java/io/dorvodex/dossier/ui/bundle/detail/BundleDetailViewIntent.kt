/*
 * Parcelable intents sent by the bundle detail screens. @Keep keeps the classes through shrinking,
 * and @JvmField exposes the data-class properties as plain fields for Java.
 */
package io.dorvodex.dossier.ui.bundle.detail

import androidx.annotation.Keep
import app.dialog.ViewIntent
import io.dorvodex.core.ui.base.model.link.Link
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel
import io.dorvodex.dossier.ui.bundle.model.BundleModel
import kotlinx.parcelize.Parcelize

/** What the bundle detail screens (and their dialogs) ask BundleDetailViewModel to do. */
@Keep
sealed class BundleDetailViewIntent : ViewIntent {
    /** (Re)load the bundle by its slug. */
    @Parcelize data class Fetch(@JvmField val slug: String) : BundleDetailViewIntent()
    /** Leave the screen. */
    @Parcelize data object Reset : BundleDetailViewIntent()
    sealed class Sentinel : BundleDetailViewIntent() {
        /** (Re)load the invitation code. */
        @Parcelize data object Empty : Sentinel()
    }
    /**
     * Sent when a service row is tapped; the continuation logs a service-choice event for the
     * service's slug.
     */
    @Parcelize data class HandleService(@JvmField val service: BundleDetailModel.Service) : BundleDetailViewIntent()
    @Parcelize data class OpenLink(@JvmField val link: Link) : BundleDetailViewIntent()
    /**
     * OpenSupport comes from the footer row and OpenTypeform from the request button, each
     * carrying the bundle held in the state at click time.
     */
    @Parcelize data class OpenSupport(@JvmField val bundle: BundleModel) : BundleDetailViewIntent()
    @Parcelize data class OpenTypeform(@JvmField val bundle: BundleModel) : BundleDetailViewIntent()
    /** Done with the bundle: on to the objectives. */
    @Parcelize data object Close : BundleDetailViewIntent()
    @Parcelize data object ButtonClicked : BundleDetailViewIntent()
}
