/*
 * Exposes the loaded chat web view as a state flow and reuses that same flow as the session
 * ChatSessionProvider asks for.
 */
package app.welnenor

import android.webkit.WebView
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The chat's web view once a chat is loaded (null before and after logout); the chat screen shows it as its session. */
interface ChatController : ChatSessionProvider {
    val stateFlow: StateFlow<WebView?>

    /**
     * A StateFlow is a SharedFlow, so every session collector gets the current web view at once,
     * including null.
     */
    override fun getSession(): SharedFlow<WebView?> = stateFlow

    /** Ends the session shown in webView (called on logout, after the page is blanked). */
    fun clear(webView: WebView)
}
