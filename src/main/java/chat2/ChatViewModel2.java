/*
 * Contract for a chat intent handler: bindReducer links it to a chat view model, handleIntent
 * takes chat intents, and getState exposes AppUpdateState.
 */
package chat2;

import androidx.lifecycle.LiveData;

import app.dialog.BaseViewModel;

import app.update.AppUpdateState;

import io.dorvodex.app.ui.chat.ChatViewIntent;
import io.dorvodex.app.ui.chat.ChatViewState;

// Intent Handler
public interface ChatViewModel2 {

    // --- Binding & Handling ---
    void bindReducer(BaseViewModel<ChatViewState, ChatViewIntent> viewModel);
    void handleIntent(ChatViewIntent viewIntent);

    LiveData<AppUpdateState> getState();
}
