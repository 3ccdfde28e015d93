/*
 * Reads the privacy HTML from a raw resource once per view model and stores it as
 * DataWithBaseUrlState. The layout binds to the view model to show it.
 */
package io.dorvodex.app.ui.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.PrivacyBindingBase
import app.binding.PrivacyBindingImpl
import app.dialog.ViewIntent
import app.selrovex.android.R
import app.ui.privacy.HiltPrivacyBaseFragment

/** The terms and privacy page (screen_privacy), read from the app's raw resources into a WebView. */
class PrivacyFragment : HiltPrivacyBaseFragment<PrivacyViewState, ViewIntent, PrivacyViewModel, PrivacyBindingBase>() {
    private val model by viewModels<PrivacyViewModel>()

    override fun viewModel(): PrivacyViewModel = model

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PrivacyBindingBase =
        PrivacyBindingImpl(null, inflater.inflate(R.layout.fragment_privacy, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(model)
        // Only EmptyState triggers the read, so after a configuration change the retained state is
        // reused and the file is not read again.
        if (model.state == PrivacyViewState.EmptyState) {
            // use closes the reader even if reading throws.
            val html = resources.openRawResource(R.raw.privacy_policy).bufferedReader().use { it.readText() }
            model.setState(PrivacyViewState.DataWithBaseUrlState("file:///android_res/raw/", html))
        }
    }
}
