/*
 * Turns a stream of app state into chat UI state and resets the chat count when asked. bindReducer
 * must run first: it stores the hosting view model, whose scope runs both coroutines. It then
 * collects non-null events from chatRepository, maps each to an AppUpdateState and publishes it
 * through the LiveData that getState returns. handleIntent reacts to the Empty intent by
 * dispatching a Loading-based event through the processor's repository. Failures in either
 * coroutine are logged, not rethrown.
 */
package chat.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.model.UiEvent
import app.chat.model.UiState
import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.mapping.Mapper
import app.state.AppStateSource
import app.update.AppUpdateState
import chat.event.ChatEventProcessor
import chat2.ChatViewModel2
import io.dorvodex.app.ui.chat.ChatViewIntent
import io.dorvodex.app.ui.chat.ChatViewState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLog

class DefaultChatViewModelDelegate(
    private val chatRepository: AppStateSource,
    private val chatCountUseCase: ChatEventProcessor,
    private val chatStateEntityToChatStateModelMapper: Mapper<UiEvent, AppUpdateState>
) : ChatViewModel2,
    ViewModelOwner<ChatViewState, ChatViewIntent> {

    /**
     * Stays without a value until the first non-null event has been mapped; callers only see it
     * read-only through getState.
     */
    private val chatState: MutableLiveData<AppUpdateState> = MutableLiveData()

    override fun handleIntent(viewIntent: ChatViewIntent) {
        // Only the Empty intent does any work; every other intent is ignored.
        if (viewIntent is ChatViewIntent.Empty) {
            viewModel().viewModelScope.launch {
                // A failing dispatch is logged rather than thrown out of the coroutine.
                runCatching {
                    chatCountUseCase.chatRepository.dispatch(
                        ChatEventProcessor.Params(UiState.Loading.INSTANCE).event
                    )
                }.onFailure {
                    AppLog.tag("DefaultChatViewModelDelegate")
                    AppLog.e("Failed to reset chat count", it)
                }
            }
        }
    }

    /**
     * Set only in bindReducer; reading it earlier, through viewModel() or handleIntent, throws
     * because the property is lateinit.
     */
    lateinit var delegating: BaseViewModel<ChatViewState, ChatViewIntent>

    override fun bindReducer(viewModel: BaseViewModel<ChatViewState, ChatViewIntent>) {
        delegating = viewModel
        delegating.viewModelScope.launch {
            // If the flow or the mapper throws, the error is logged and collection ends, so
            // chatState gets no further updates in this scope.
            runCatching {
                (chatRepository.observeState() as Flow<UiEvent?>)
                    .filterNotNull()
                    .collect {
                        chatState.value = chatStateEntityToChatStateModelMapper.map(it)
                    }
            }.onFailure {
                AppLog.tag("DefaultChatViewModelDelegate")
                AppLog.e("Failed to get chat state", it)
            }
        }
    }

    override fun getState(): LiveData<AppUpdateState> = chatState

    override fun viewModel(): BaseViewModel<ChatViewState, ChatViewIntent> = delegating
}
