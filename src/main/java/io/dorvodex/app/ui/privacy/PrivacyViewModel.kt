/*
 * Starts in EmptyState, which is the signal PrivacyFragment checks before reading the page.
 */
package io.dorvodex.app.ui.privacy

import app.dialog.BaseViewModel
import app.dialog.ViewIntent

/** Holds the privacy page the fragment loaded, so it survives configuration changes; no intents. */
class PrivacyViewModel : BaseViewModel<PrivacyViewState, ViewIntent>() {
    override fun createInitialState(): PrivacyViewState = PrivacyViewState.EmptyState
}
