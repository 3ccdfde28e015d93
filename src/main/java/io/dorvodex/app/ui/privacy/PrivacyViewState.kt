/*
 * Two parcelable states; title is computed on each read, not stored.
 */
package io.dorvodex.app.ui.privacy

import app.dialog.ViewState
import kotlinx.parcelize.Parcelize

/** The privacy page: nothing loaded yet, or its HTML with the base URL its relative links resolve against. */
sealed class PrivacyViewState : ViewState {
    /** The toolbar title: the page's own <title>, if it has one. */
    abstract val title: String?

    @Parcelize object EmptyState : PrivacyViewState() {
        override val title: String? get() = null
    }

    @Parcelize data class DataWithBaseUrlState(@JvmField val baseUrl: String, @JvmField val data: String) : PrivacyViewState() {
        /**
         * The match is non-greedy and spans lines, so the first title element wins; "<title> Terms
         * </title>" gives "Terms". The match is case-sensitive, so an uppercase TITLE tag gives
         * null.
         */
        override val title: String?
            get() = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(data)?.groupValues?.get(1)?.trim()
    }
}
