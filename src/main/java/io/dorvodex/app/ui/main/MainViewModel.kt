/*
 * Turns main-screen intents into one-off effects, such as navigating to the auth graph, opening
 * dialogs from the dialog provider or opening the app store, and into background update and status
 * checks. handleIntent dispatches by intent type: composed intents are unrolled recursively, push
 * intents are mapped to message items and then queued or forwarded, and update checks refresh a
 * repository and choose between two update dialogs. Listeners for auth, view state and app state
 * are registered in init and removed in onCleared, so those two places must stay paired.
 * Notification and chat members are forwarded to the injected delegates.
 */
package io.dorvodex.app.ui.main

import androidx.lifecycle.viewModelScope
import app.selrovex.android.R
import app.dialog.AppStateViewModel
import app.dispatch.AppStateStatusObserver
import app.fragment.BundleExtensionsKt.bundleToStringMap
import app.gatekeeper.SignedInCheck
import app.init.status.InitAppEntity
import app.main.checkIfUserMustLogin
import app.main.FetchAppStatus
import app.main.MainAuthListener
import app.main.MainViewStateObserver
import app.main.setClientStalenessDays
import app.mapping.Mapper
import app.messages.MessageItem
import app.state.usecase.AppStateUseCase
import app.update.AppUpdateModel
import app.update.model.AppUpdateEntity
import app.state3.AppState
import app.state2.StateRepository as AppConfig
import app.state2.StateRepository as AppUpdatesRepository
import com.google.firebase.auth.FirebaseAuth
import app.ui.delegates.ChatViewModelDelegate
import app.ui.delegates.NotificationsViewModelDelegate
import io.dorvodex.app.ui.main.model.InitAppModel
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import kotlinx.coroutines.launch
import app.ui.content.ContentProvider as MainDialogProvider
import app.state.usecase.AppStateUseCase as AppStateViewModelDelegate
import usecase.init.InitAppUseCase

class MainViewModel(
    internal val initAppUseCase: InitAppUseCase,
    internal val initAppEntityToInitAppModelMapper: Mapper<InitAppEntity, InitAppModel>,
    private val appStateUseCase: AppStateUseCase,
    private val appUpdatesRepository: AppUpdatesRepository,
    internal val appConfig: AppConfig,
    internal val analyticsTracker: SignedInCheck,
    private val mainDialogProvider: MainDialogProvider,
    private val appUpdatesEntityToAppUpdateModelMapper: Mapper<AppUpdateEntity, AppUpdateModel>,
    notificationsViewModelDelegate: NotificationsViewModelDelegate,
    chatViewModelDelegate: ChatViewModelDelegate,
    appStateViewModelDelegate: AppStateViewModelDelegate,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>
) : AppStateViewModel<MainViewState, MainViewIntent>(appStateViewModelDelegate, appStateEntityToAppStateModelMapper),
    NotificationsViewModelDelegate by notificationsViewModelDelegate,
    ChatViewModelDelegate by chatViewModelDelegate {

    /**
     * These observers hold a reference to this view model and are attached with observeForever,
     * which is not tied to any lifecycle, so only onCleared detaches them.
     */
    private val notificationsObserver = MainViewStateObserver(this)
    private val appStateObserver = AppStateStatusObserver(this)
    private val authStateListener = MainAuthListener(this)

    /**
     * The delegates are initialised after the observers are attached and receive this view model
     * as their owner.
     */
    init {
        FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
        stateLiveData.observeForever(notificationsObserver)
        appState.observeForever(appStateObserver)
        notificationsViewModelDelegate.initNotificationsDelegate(viewModel = this)
        chatViewModelDelegate.initChatDelegate(viewModel = this)
    }

    /**
     * The view state starts with an UNKNOWN init model.
     */
    override fun createInitialState(): MainViewState = MainViewState(initAppModel = InitAppModel.UNKNOWN)

    override fun handleIntent(viewIntent: MainViewIntent) {
        if (viewIntent is MainViewIntent.ComposedMainViewIntent) {
            // Each inner intent is handled in list order and may itself be composed, so nesting is
            // flattened depth-first.
            viewIntent.data.forEach { internalIntent -> handleIntent(viewIntent = internalIntent) }
        } else if (viewIntent is MainViewIntent.HandleIntent) {
            val pushMessageHandler = notificationQueue
            val notificationIntent = viewIntent.intent
            // Intent extras are flattened to a string map, and missing extras become an empty map,
            // before the notification mapper turns them into a message item.
            val messageContent = pushMessageHandler.mapper.map((notificationIntent.extras?.let(::bundleToStringMap) ?: emptyMap<String, String>()) as Map<String, String>)
            when (messageContent) {
                is MessageItem.MessageContent -> {
                    // The size check runs after offer, so the first arrival sees size 1 and is
                    // only peeked, not removed; later arrivals stay queued without a callback.
                    val messageQueue = pushMessageHandler.pendingNotifications
                    messageQueue.offer(messageContent)
                    // Only a message that lands in an empty queue is delivered right away
                    messageQueue.takeIf { it.size == 1 }?.peek()?.let { pushMessageHandler.callback(it) }
                }
                is MessageItem.ChatEvent.ChatAction.NewChatMessage -> pushMessageHandler.callback(
                    MessageItem.ChatEvent.ChatAction.NewChatMessage(notificationIntent.action == "io.dorvodex.core.messaging.intent.PUSH_ACTION")
                )
                else -> Unit
            }
        } else if (viewIntent is MainViewIntent.NotificationIntent) {
            handleIntent(viewIntent)
        } else if (viewIntent is MainViewIntent.DismissIntent) {
            // The screen effect is emitted before the dialog effect, so the tertiary dialog
            // follows navigation to the auth graph.
            setEffect(BaseEffect.DisplayScreen(R.id.auth_graph))
            setEffect(BaseEffect.OpenDialog(mainDialogProvider.getTertiaryContent()))
        } else if (viewIntent is MainViewIntent.ScreenIntent) {
            if (viewIntent is MainViewIntent.ScreenIntent.OpenScreenIntent) {
                setEffect(BaseEffect.DisplayScreen(R.id.auth_graph))
                setEffect(BaseEffect.OpenDialog(mainDialogProvider.getPrimaryContent()))
            } else if (viewIntent is MainViewIntent.ScreenIntent.CloseScreenIntent) {
                // Closing shows the primary dialog without navigating, unlike opening.
                setEffect(BaseEffect.OpenDialog(mainDialogProvider.getPrimaryContent()))
            }
        } else if (viewIntent is MainViewIntent.ShowSettingsIntent) {
            setEffect(BaseEffect.DisplayScreen(R.id.auth_graph))
            setEffect(BaseEffect.OpenDialog(mainDialogProvider.getSecondaryContent()))
        } else if (viewIntent is MainViewIntent.RefreshIntent) {
            setEffect(BaseEffect.OpenDialog(mainDialogProvider.getQuaternaryContent()))
        } else if (viewIntent is MainViewIntent.LogoutIntent) {
            setEffect(BaseEffect.OpenAppPlayStore)
        } else if (viewIntent is MainViewIntent.ResetIntent) {
            viewModelScope.launch {
                // Any exception from refresh becomes null and the check ends quietly; otherwise
                // the entity is mapped to an update model whose flags pick the branch below.
                kotlin.runCatching { appUpdatesRepository.refresh() }.getOrNull()?.let(block = appUpdatesEntityToAppUpdateModelMapper::map)?.run {
                    // An immediate update takes priority over a flexible one. With immediate
                    // false, flexible true, staleness 0 and not consumed, a RefreshIntent opens
                    // the quaternary dialog; with staleness -1 nothing happens.
                    when {
                        immediateAllowed -> handleIntent(viewIntent = MainViewIntent.ScreenIntent.OpenScreenIntent.INSTANCE)
                        flexibleAllowed && clientVersionStalenessDays >= 0L && !flexibleConsumed ->
                            handleIntent(viewIntent = MainViewIntent.RefreshIntent.INSTANCE)
                        else -> Unit
                    }
                }
            }
        } else if (viewIntent is MainViewIntent.ReloadIntent) {
            // This and the next two branches run in viewModelScope, so their work is cancelled
            // when the view model is cleared.
            viewModelScope.launch {
                setClientStalenessDays(this@MainViewModel)
            }
        } else if (viewIntent is MainViewIntent.RetryIntent) {
            viewModelScope.launch {
                checkIfUserMustLogin(this@MainViewModel)
            }
        } else if (viewIntent is MainViewIntent.FetchAppStatusIntent) {
            viewModelScope.launch {
                FetchAppStatus(model = this@MainViewModel).run()
            }
        }
    }

    /**
     * This undoes each registration made in init; without it, the auth listener and the
     * forever-observers would keep this view model reachable.
     */
    public override fun onCleared() {
        super.onCleared()
        FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
        appState.removeObserver(appStateObserver)
        stateLiveData.removeObserver(notificationsObserver)
    }

    /**
     * Persists the given app state through the app-state use case's repository when run is called
     * from a coroutine.
     */
    internal class ObserveAppStateCoroutine(
        private val model: MainViewModel,
        val appState: AppState,
    ) {
        // Failures of the use case are ignored
        suspend fun run() {
            runCatching {
                model.appStateUseCase.repository.saveDossier(appState)
            }
        }
    }
}
