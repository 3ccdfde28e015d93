/*
 * Hosts a web view owned by ChatViewModel. The fragment collects the view model's webView flow and
 * moves each emitted view into its own root, installing link and file-chooser clients that call
 * back into this fragment. It also acts as the Hilt component holder and supplies Hilt's
 * view-model factory. A file-chooser request from the page is stored as filePathCallback and
 * launched through fileChooserLauncher. It is answered once when the activity result arrives.
 */
package io.dorvodex.app.ui.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bottomnav.BottomNavigationHost
import androidx.viewbinding.ViewBinding
import app.dialog.AppStateFragment
import app.selrovex.android.R
import applinks.AppLinksContainer
import applinks.AppLinksWebViewClient
import applinks.FileChooserChromeClient
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The chat screen: shows the shared chat web view (loaded with the chat URL and invitation code
 * after sign-in, none before) and, on opening, turns the new-message badge off. It is the web view's container:
 * links the app handles leave the page through the app's link handling, and the page's file picker is answered here.
 */
class ChatFragment : AppStateFragment<ChatViewState, ChatViewIntent, ChatViewModel, ViewBinding>(), GeneratedComponentManager<Any>,
    AppLinksContainer, FileChooserChromeClient.FileChooserContainer {
    /**
     * Built lazily on first access; generatedComponent delegates to it.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private val model by viewModels<ChatViewModel>()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Set by FileChooserChromeClient through setFilePathCallback when the page opens a chooser; it
     * is null when no request is pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered in a property initialiser, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // parseResult gives null when the result isn't OK, which the web view takes as no file
        // chosen.
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data))
        // Clearing the callback ensures each chooser request gets exactly one answer.
        filePathCallback = null
    }

    override fun getFilePathCallback() = filePathCallback
    override fun setFilePathCallback(fileChooserCallback: ValueCallback<Array<Uri>>?) { filePathCallback = fileChooserCallback }
    override fun getFileChooserLauncher() = fileChooserLauncher
    /**
     * Null when the hosting activity is not a BottomNavigationHost.
     */
    override fun getBottomNavigation() = (activity as? BottomNavigationHost)?.bottomNavigationView
    override fun getNavigator() = findNavController()
    /**
     * Intents from the web view's links go to the shared app-link handler, with this fragment as
     * container.
     */
    override fun openIntent(intent: Intent) = AppLinksContainer.AppLinksHandler.handleAppLink(this, intent)

    /**
     * Wraps the default factory with Hilt's, so viewModels() can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun viewModel(): ChatViewModel = model

    /**
     * The layout has no generated binding; a lambda ViewBinding returns the inflated root, which
     * becomes the web view's parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_chat, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including after a configuration change.
        model.handleIntent(ChatViewIntent.Empty.INSTANCE)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the root's children: the previous web view is removed first,
            // and a null emission leaves the screen empty.
            model.webView.collect { webView ->
                (view as ViewGroup).removeAllViews()
                if (webView != null) {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    // The clients are set again on each attach, so their callbacks reach this
                    // fragment instance rather than one whose view was destroyed.
                    webView.webViewClient = AppLinksWebViewClient(this@ChatFragment, true)
                    webView.webChromeClient = FileChooserChromeClient(this@ChatFragment)
                    view.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The web view outlives this screen (it is the app's one chat session): detach it.
        (view as? ViewGroup)?.removeAllViews()
        // Detaching runs before super, while view still returns the root.
        super.onDestroyView()
    }

    companion object {
        /** The app's link to this screen (its deep link in main_graph). */
        const val LINK = "dorvodex://chat"
    }
}
