/*
 * Chat repository that builds a ChatEntity from the remote config's chat URL and an invitation
 * code from the chat service. It also exposes a nullable UiEvent state flow, which dispatch
 * updates from incoming UI states.
 */
package chat

import app.chat.model.ChatEntity
import app.chat.model.UiEvent
import app.chat.model.UiState
import app.state.AppStateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import remote.config.RemoteConfigSource
import source.ChatService

class DefaultChatRepository(
    private val remoteConfigDataSource: RemoteConfigSource,
    private val chatService: ChatService,
) : AppStateSource, ChatUrlSource {

    override suspend fun getChatEntity() = loadState()

    private val state = MutableStateFlow<UiEvent?>(null)

    override fun observeState() = state.asStateFlow()

    /**
     * Loading maps to Refresh and Empty to Dismiss; any other state leaves the current event as it
     * is, and the flow starts as null.
     */
    override fun dispatch(uiState: UiState) {
        when (uiState) {
            UiState.Loading.INSTANCE -> state.value = UiEvent.Refresh.INSTANCE
            UiState.Empty.INSTANCE -> state.value = UiEvent.Dismiss.INSTANCE
            else -> Unit
        }
    }

    /**
     * The config is fetched before the invitation code, so a failure in either call propagates and
     * no entity is built.
     */
    override suspend fun loadState(): ChatEntity {
        val config = remoteConfigDataSource.fetchConfig()
        val chatUrl = config.chatUrl
        val code = chatService.getInvitationCode().code
        val params = mapOf(
            "invitation_code" to code
        )
        return ChatEntity(chatUrl, params)
    }
}
