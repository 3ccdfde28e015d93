/*
 * The contract the main screen's view model hands chat work to. It exposes the chat's update state
 * as LiveData, and initChatDelegate hands over the owning view model, typed on the main screen's
 * state and intents.
 */
package app.ui.delegates

import androidx.lifecycle.LiveData
import app.dialog.BaseViewModel
import app.update.AppUpdateState
import io.dorvodex.app.ui.main.MainViewIntent
import io.dorvodex.app.ui.main.MainViewState

/**
 * What the main screen's view model takes over from its chat delegate
 * (app.ui.notifications.DefaultChatViewModelDelegate).
 */
interface ChatViewModelDelegate {
    fun getChatState(): LiveData<AppUpdateState>

    fun initChatDelegate(viewModel: BaseViewModel<MainViewState, MainViewIntent>)
}
