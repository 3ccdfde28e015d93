/*
 * Turns an app-wide state stream into LiveData that the main screen's view model exposes.
 * initChatDelegate must be called first. It stores the owning view model, which viewModel()
 * returns, and starts collecting in that view model's scope, so collection stops when the scope is
 * cancelled. Each non-null UiEvent is mapped to an AppUpdateState and posted to chatState. Any
 * exception from the stream or the mapper is logged once and ends collection for good.
 */
package app.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.model.UiEvent
import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import logging.AppLog
import app.mapping.Mapper
import app.state.AppStateSource
import app.ui.delegates.ChatViewModelDelegate
import app.update.AppUpdateState
import io.dorvodex.app.ui.main.MainViewIntent
import io.dorvodex.app.ui.main.MainViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DefaultChatViewModelDelegate
@Inject constructor(
    private val dependencies: AppStateSource,
    private val chatStateEntityToChatStateModelMapper: Mapper<UiEvent, AppUpdateState>
) : ChatViewModelDelegate,
    ViewModelOwner<MainViewState, MainViewIntent> {

    // Set only by initChatDelegate, so calling viewModel() before that throws
    // UninitializedPropertyAccessException.
    lateinit var delegating: BaseViewModel<MainViewState, MainViewIntent>
    override fun viewModel() = delegating

    // Has no initial value, so observers receive nothing until the first event has been mapped.
    private val chatState = MutableLiveData<AppUpdateState>()
    
    override fun getChatState(): LiveData<AppUpdateState> = chatState

    override fun initChatDelegate(viewModel: BaseViewModel<MainViewState, MainViewIntent>) {
        this.delegating = viewModel

        delegating.viewModelScope.launch {
            // Null events are dropped before mapping, so the collector's emit only ever sees
            // non-null values.
            runCatching { (dependencies.observeState() as kotlinx.coroutines.flow.Flow<UiEvent?>).filterNotNull().collect(ChatStateCollector()) }
                .onFailure {
                    AppLog.tag("DefaultChatViewModelDelegate")
                    AppLog.error("Failed to get chat state", it)
                }
        }
    }

    private inner class ChatStateCollector : FlowCollector<UiEvent> {

        override suspend fun emit(value: UiEvent) {
            // postValue can be called from any thread, but several posts made before the main
            // thread runs collapse into the last one.
            chatState.postValue(chatStateEntityToChatStateModelMapper.map(value))
        }
    }

}
