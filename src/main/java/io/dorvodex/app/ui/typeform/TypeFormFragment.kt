/*
 * Shows a web page inside the fragment and feeds the page's title back into TypeFormViewModel,
 * whose state the data binding renders. The view model is opened once from the navigation
 * argument. After that, each title the WebChromeClient reports becomes the state's title.
 */
package io.dorvodex.app.ui.typeform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.binding.TypeFormBinding
import app.binding.TypeFormBindingImpl
import app.dialog.ViewIntent
import app.selrovex.android.R
import app.typeform.TypeFormFragmentArgs
import app.typeform.TypeFormFragmentBase

/** The TypeForm screen (screen_type_form): the web form of its "content" argument, the page's title in the toolbar. */
class TypeFormFragment : TypeFormFragmentBase<TypeFormViewState, ViewIntent, TypeFormViewModel, TypeFormBinding>() {
    private val model by viewModels<TypeFormViewModel>()

    override fun viewModel(): TypeFormViewModel = model

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): TypeFormBinding =
        TypeFormBindingImpl(null, inflater.inflate(R.layout.fragment_type_form, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            // A null title is passed on as an empty string, so the state always holds a non-null
            // title.
            override fun onReceivedTitle(view: WebView, title: String?) { model.onTitle(title ?: "") }
        }
        binding.setViewModel(model) // first: the binding has no state to show without it
        binding.lifecycleOwner = viewLifecycleOwner
        // Opening only from Blank keeps an existing Form, and its title, when the view is
        // recreated over the same view model.
        if (model.state == TypeFormViewState.Blank) model.open(TypeFormFragmentArgs.fromBundle(requireArguments()).content)
    }
}
