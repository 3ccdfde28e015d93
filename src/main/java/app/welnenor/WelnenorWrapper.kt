/*
 * Keeps one preconfigured WebView for the chat and publishes it through a state flow only while a
 * user is logged in. On construction it starts collecting app state on the main thread. A loaded
 * state cancels any pending login work and starts a new one, which fetches the chat address,
 * appends its parameters as query parameters, loads it and then publishes the view. An empty state
 * cancels that work and runs the logout path, and clear sets the flow to null. Other states are
 * only logged.
 */
package app.welnenor

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import chat.ChatUrlSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import app.state.usecase.AppStateUseCase
import app.state3.AppState

class WelnenorWrapper(
    private val appServices: AppStateUseCase,
    private val chatUrlSource: ChatUrlSource,
    context: Context,
) : ChatController {

    /**
     * SupervisorJob keeps one failed child, such as a login attempt, from cancelling the state
     * collector.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var loginJob: Job? = null

    private val chatController = MutableStateFlow<WebView?>(null)
    override val stateFlow: StateFlow<WebView?> = chatController.asStateFlow()
    @JvmField internal val webView: WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT // Enable caching
    }

    init {
        scope.launch {
            appServices.repository.observeDossier().collect { state ->
                AppLog.tag(TAG)
                AppLog.d("App state changed: $state")
                when (state) {
                    is AppState.Loaded -> {
                        // Cancelling first means repeated loaded states leave only the newest
                        // login load running.
                        loginJob?.cancel()
                        loginJob = scope.launch { onUserLogin() }
                    }

                    is AppState.Empty -> {
                        loginJob?.cancel()
                        scope.launch { onUserLogout() }
                    }

                    else -> {
                        AppLog.tag(TAG)
                        AppLog.d("Ignoring app state: $state")
                    }
                }
            }
        }
    }

    private suspend fun onUserLogin() {
        kotlin.runCatching { chatUrlSource.getChatEntity() }
            .onSuccess { chatUrl ->
                val chatUrlWithParams = chatUrl.let {
                    val builder = Uri.parse(chatUrl.url).buildUpon()

                    // Each entry becomes a query parameter, so base path /chat with params
                    // {lang=en} gives /chat?lang=en.
                    chatUrl.params.entries.forEach { (key, value) ->
                        builder.appendQueryParameter(key, value)
                    }

                    builder.build().toString()
                }

                AppLog.tag(TAG)
                AppLog.d("Loading chat URL: $chatUrlWithParams")

                webView.loadUrl(chatUrlWithParams)

                // The view is published only after loadUrl, so observers never get it before a
                // load has started; a failure leaves the flow unchanged.
                chatController.value = webView
            }
            .onFailure { error ->
                AppLog.tag(TAG)
                AppLog.e("Failed to load chat URL", error)
            }
    }

    private fun onUserLogout() {
        scope.launch { ClearChatOnLogout(this@WelnenorWrapper, null).invokeSuspend(Unit) }
    }

    /** The chat session ends with the web view cleared (ClearChatOnLogout): nothing is shown until the next login. */
    override fun clear(webView: WebView) {
        chatController.value = null
    }

    private companion object {
        const val TAG = "WelnenorWrapper"
    }
}
