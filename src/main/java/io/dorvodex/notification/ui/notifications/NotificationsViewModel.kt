/*
 * Drives the notifications screen. A paged flow of modal messages feeds the list, and intents
 * update a state that holds notification counts and whether permission is granted. One-off effects
 * ask the view to open dialogs or links, show errors or reload the list. The repository's
 * notifications state is mirrored into a LiveData, and every change of that LiveData emits a
 * refresh effect, so a state change reloads the list. Work that touches storage runs in
 * viewModelScope.
 */
package io.dorvodex.notification.ui.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.dialog.AppStateViewModel
import app.dialog.ViewEffect
import app.dialog.ViewState
import app.fragment.BundleExtensionsKt
import logging.AppLog
import app.messages.MessageItem
import app.notification.MarkNotificationUseCase
import app.repository.NotificationRepository
import app.state3.AppState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.notification.ui.notifications.model.LaunchPostNotification
import io.dorvodex.notification.ui.notifications.model.Notifications
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel
import io.dorvodex.notification.ui.notifications.model.RefreshNotifications
import io.dorvodex.notification.ui.notifications.model.UpdateReadNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import notifications.paging.NotificationPagingSource

/**
 * Two NotificationsUseCase instances are taken: notificationsUseCase builds each paging source,
 * while notificationsDataProvider only supplies the repository whose state is observed.
 */
class NotificationsViewModel(
    private val notificationsUseCase: app.notification.NotificationsUseCase,
    private val notificationUseCase: app.notification.MarkNotificationUseCase,
    val permissionsHelper: app.registration.RegistrationIdProvider,
    val toggleUseCase: app.notification.NotificationAction,
    private val checkboxUpdateUseCase: app.notification.NotificationRegistrar,
    private val notificationsDataProvider: app.notification.NotificationsUseCase,
    private val notificationEntityNotificationModelMapper: app.mapping.Mapper<app.data.entity.NotificationEntity, app.messages.MessageItem.MessageContent.ModalMessage>,
    private val notificationModelToMultiPurposeContentMapper: app.mapping.Mapper<app.messages.MessageItem.MessageContent.ModalMessage, MultiPurposeContent>,
    private val notificationModelUiToMarkNotificationUseCaseParamsMapper: app.mapping.Mapper<app.messages.MessageItem.MessageContent, MarkNotificationUseCase.MarkRequest>,
    private val notificationsStateEntityToNotificationsStateModelMapper: app.mapping.Mapper<app.data.entity.NotificationsStateEntity, NotificationsStateModel>,
    private val mapOfStringsToNotificationModelMapper: app.mapping.Mapper<Map<String, String>, MessageItem>,
    typedHolder: app.state.usecase.AppStateUseCase, appStateEntityToAppStateModelMapper: app.mapping.Mapper<AppState, AppStateModel>
) : AppStateViewModel<NotificationsViewState, NotificationsViewIntent>(
    typedHolder, appStateEntityToAppStateModelMapper
) {

    // Requests a refresh of the notifications whenever the state LiveData changes
    private val notificationsStateObserver = Observer<NotificationsStateModel> {
        // This also fires once at construction, because observeForever delivers the initial EMPTY
        // value straight away, so one refresh effect goes out before any repository state arrives.
        viewModelScope.launch {
            setEffect(RefreshNotifications.INSTANCE)
        }
    }

    // LiveData holding the current notifications state
    val stateLiveData2 = MutableLiveData(NotificationsStateModel.EMPTY)

    // The paginated flow of notifications
    val effectsFlow: Flow<PagingData<MessageItem.MessageContent.ModalMessage>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { NotificationPagingSource(notificationsUseCase, notificationEntityNotificationModelMapper) }
    ).flow

    // This runs after the property initializers, so stateLiveData2 and the observer already exist
    // when the collector and observeForever use them.
    init {
        // Mirrors the repository's notifications state into the LiveData
        viewModelScope.launch {
            // Only a changed state goes on: the list's own first page refreshes the state, and the same
            // state again would refresh the list again, without end.
            notificationsDataProvider.repository.observeNotificationsState().distinctUntilChanged().collect {
                // Setting value directly relies on viewModelScope running on the main dispatcher,
                // since LiveData.setValue must be called on the main thread.
                stateLiveData2.value = notificationsStateEntityToNotificationsStateModelMapper.map(it)
            }
        }

        // A forever observer has no lifecycle owner to detach it, so onCleared must remove it or
        // the view model leaks through the LiveData.
        stateLiveData2.observeForever(notificationsStateObserver)
    }

    override fun createInitialState(): NotificationsViewState = NotificationsViewState.Unknown.INSTANCE

    // Only a state still at Unknown sends Clear, which emits a refresh effect. The Refresh intent
    // resets to Unknown, so the next onInit reloads again.
    override fun onInit() {
        if (state is NotificationsViewState.Unknown) {
            handleIntent(NotificationsViewIntent.Clear.INSTANCE)
        }
    }

    // Rebuilds Idle from the current state's notifications and permission flag, so Unknown or any
    // other variant becomes Idle with the same data.
    fun refreshState() {
        val state = state as NotificationsViewState
        setState(NotificationsViewState.Idle(state.notifications, state.hasPermissionGranted))
    }

    override fun handleIntent(viewIntent: NotificationsViewIntent) {
        when (viewIntent) {
            // Opens the content of the notification and marks it as read if it is unread
            is NotificationsViewIntent.HandleNotification -> {
                // The dialog opens before, and regardless of, the mark-as-read call, so a failed
                // mark never blocks reading the content.
                val dialog =
                    notificationModelToMultiPurposeContentMapper.map(viewIntent.notification)
                setEffect(BaseEffect.OpenDialog(dialog))
                // Already-read notifications skip the use case entirely, and no read or error
                // effect is emitted for them.
                if (!viewIntent.notification.read) {
                    viewModelScope.launch {
                        runCatching {
                            notificationUseCase.execute(
                                notificationModelUiToMarkNotificationUseCaseParamsMapper.map(
                                    viewIntent.notification
                                )
                            )
                        }.onSuccess {
                            // Passing the message id lets the list update that single row rather
                            // than reloading all pages.
                            setEffect(UpdateReadNotification(viewIntent.notification.messageId.id))
                            refreshState()
                        }.onFailure {
                            // The tag is set right before logging so the error line carries this
                            // view model's tag.
                            AppLog.tag("NotificationsViewModel")
                            AppLog.e("Failed to mark notification as read", it)
                            // On failure the state still returns to Idle before the error effect,
                            // so the screen doesn't stay in a non-idle state.
                            refreshState()
                            setEffect(BaseEffect.DisplayGenericError(it))
                        }
                    }
                }
            }

            is NotificationsViewIntent.Open -> {
                refreshState()
            }

            is NotificationsViewIntent.Refresh -> {
                // The reset to Unknown makes the next onInit issue Clear, which triggers the
                // actual reload.
                setState(NotificationsViewState.Unknown.INSTANCE)
            }

            is NotificationsViewIntent.Clear -> {
                // Only the refresh effect is emitted; the held counts and permission flag stay as
                // they are.
                setEffect(RefreshNotifications.INSTANCE)
            }

            is NotificationsViewIntent.HandleDeepLink -> {
                setEffect(BaseEffect.OpenLink(viewIntent.notification.link))
            }

            // Updates the state only when the permission status actually changed
            is NotificationsViewIntent.HandlePermission -> {
                // The fragment dispatches HandlePermission on every resume, so an unchanged flag
                // returns here. For example, resuming twice with true emits no new state and no
                // second Retry.
                if (viewIntent.hasPermissionGranted == (state as NotificationsViewState).hasPermissionGranted) return
                // This local state holds only the notifications part and shadows the view model's
                // state property for the rest of this branch.
                val state = (state as NotificationsViewState).notifications
                setState(
                    NotificationsViewState.Idle(
                        state,
                        viewIntent.hasPermissionGranted
                    )
                )
                // Retry runs only on a change to granted (false to true); a change to denied just
                // stores the flag.
                if (viewIntent.hasPermissionGranted) {
                    handleIntent(NotificationsViewIntent.Retry.INSTANCE)
                }
            }

            is NotificationsViewIntent.Dismiss -> {
                setEffect(LaunchPostNotification.INSTANCE)
            }

            is NotificationsViewIntent.Retry -> {
                viewModelScope.launch {
                    // The registration refresh runs with this view model as its receiver inside a
                    // launched coroutine, so handleIntent returns before it finishes.
                    with(notifications.ui.RefreshRegistrationCoroutine(this@NotificationsViewModel)) { run() }
                }
            }

            is NotificationsViewIntent.ReadAllNotifications -> {
                viewModelScope.launch {
                    // The intent is handed to the read-all coroutine, which runs asynchronously
                    // like the other storage calls.
                    MarkAllNotificationsReadCoroutine(this@NotificationsViewModel, viewIntent)()
                }
            }

            is NotificationsViewIntent.UpdateNotifications -> {
                // The counts from the intent replace the held notifications, and the permission
                // flag is carried over. For example, itemCount 5 with hasUnreadItem true gives
                // Idle(Notifications.Idle(5, true), current flag).
                val state =
                    Notifications.Idle(viewIntent.itemCount, viewIntent.hasUnreadItem)
                val hasPermissionGranted =
                    (this.state as NotificationsViewState).hasPermissionGranted
                setState(NotificationsViewState.Idle(state, hasPermissionGranted))
            }

            is NotificationsViewIntent.UpdateNotificationCheckbox -> {
                viewModelScope.launch {
                    runCatching {
                        // A failure here is only logged; no state change or effect follows.
                        checkboxUpdateUseCase.repository.updateNotificationChecked(
                            viewIntent.checked,
                            viewIntent.notification.messageId.id
                        )
                    }.onFailure {
                        AppLog.tag("NotificationsViewModel")
                        AppLog.e("Failed to update notification checkbox status", it)
                    }
                }
            }

            // Refreshes when the intent's extras map to a modal message
            is NotificationsViewIntent.HandleIntent -> {
                // Missing extras become an empty map, so the mapper always gets a map. Only a
                // result that is a ModalMessage triggers a refresh.
                val payload = viewIntent.intent.extras?.let { BundleExtensionsKt.bundleToStringMap(it) as Map<String, String> } ?: emptyMap()
                val map = mapOfStringsToNotificationModelMapper.map(payload)
                if (map is MessageItem.MessageContent.ModalMessage) {
                    setEffect(RefreshNotifications.INSTANCE)
                }
            }
        }
    }

    // The repository collector ends when viewModelScope is cancelled, but the forever LiveData
    // observer must be removed by hand here.
    override fun onCleared() {
        super.onCleared()
        stateLiveData2.removeObserver(notificationsStateObserver)
    }


}
