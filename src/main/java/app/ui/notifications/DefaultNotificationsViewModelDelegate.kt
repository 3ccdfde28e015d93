/*
 * Handles notification work for the main screen's view model. It keeps a notifications state as
 * LiveData, passes push messages on as events, and turns each NotificationIntent into effects,
 * follow-up intents or use case calls. initNotificationsDelegate must run before anything touches
 * viewModelScope, because both that scope and viewModel() read the lateinit owner. Repository
 * state flows through NotificationsStateCollector into notificationsState. Push messages reach
 * notificationQueue, whose callback sets notificationEvents, and ConsumeNotification moves that
 * queue on to its next item. Background calls run in the owner's scope and stop with it.
 */
package app.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notification.NotificationsUseCase
import app.selrovex.android.R
import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import app.livedata.SingleLiveEvent
import logging.AppLog
import app.mapping.Mapper
import app.messages.MessageItem
import app.notification.MarkNotificationUseCase
import app.notification.NotificationRegistrar
import app.notification.RefreshNotificationsStateUseCase
import app.notifications.NotificationHandler
import app.registration.RegistrationIdProvider
import app.snackbar.ExtendedMessageBuilder
import app.ui.delegates.NotificationsViewModelDelegate
import io.dorvodex.app.ui.main.MainViewIntent
import io.dorvodex.app.ui.main.MainViewIntent.NotificationIntent
import io.dorvodex.app.ui.main.MainViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.core.ui.common.SnackbarMessage
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.data.entity.NotificationsStateEntity

class DefaultNotificationsViewModelDelegate
@Inject constructor (
    private val dependencies: NotificationsUseCase,
    private val markNotificationUseCase: MarkNotificationUseCase,
    private val refreshUseCase: RefreshNotificationsStateUseCase,
    val logger: RegistrationIdProvider,
    private val markUseCase: NotificationRegistrar,
    private val notificationsStateEntityToNotificationsStateModelMapper: Mapper<NotificationsStateEntity, NotificationsStateModel>,
    private val notificationModelModalToMultiPurposeContentMapper: Mapper<MessageItem.MessageContent.ModalMessage, MultiPurposeContent>,
    private val notificationModelUiToMarkNotificationUseCaseParamsMapper: Mapper<MessageItem.MessageContent, MarkNotificationUseCase.MarkRequest>,
    mapOfStringsToNotificationModelMapper: Mapper<Map<String, String?>, MessageItem>
) : ViewModelOwner<MainViewState, MainViewIntent>,
    NotificationsViewModelDelegate {

    // Assigned only in initNotificationsDelegate; any earlier read throws
    // UninitializedPropertyAccessException.
    lateinit var delegating: BaseViewModel<MainViewState, MainViewIntent>

    override fun viewModel() = delegating

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Notifications
    private val notificationsState = MutableLiveData(NotificationsStateModel.EMPTY)
    // Starts as NotificationsStateModel.EMPTY, so observers get a value even before the repository
    // emits.
    override fun getNotificationsState(): LiveData<NotificationsStateModel> = notificationsState

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Push notifications
    private val notificationEvents = SingleLiveEvent<MessageItem>()
    override fun getNotificationEvents(): LiveData<MessageItem> = notificationEvents
    // The callback launches in viewModelScope, so it needs delegating already set. In androidx
    // that scope dispatches on the main thread, which is why the event can be set with value
    // rather than posted.
    override val notificationQueue: NotificationHandler = NotificationHandler(
        mapOfStringsToNotificationModelMapper
    ) {
        viewModelScope.launch { notificationEvents.value = it }
    }

    // Computed on every access rather than stored, so it always reads the current owner's scope.
    val viewModelScope: CoroutineScope
        get() = delegating.viewModelScope

    override fun initNotificationsDelegate(viewModel: BaseViewModel<MainViewState, MainViewIntent>) {
        this.delegating = viewModel

        // If collection fails, the error is logged and collection ends; notificationsState keeps
        // its last value.
        viewModelScope.launch {
            runCatching {
                dependencies.repository
                    .getNotificationsState()
                    .collect(NotificationsStateCollector())
            }.onFailure {
                AppLog.tag("DefaultNotificationsViewModelDelegate")
                AppLog.error("Failed to get notifications state", it)
            }
        }
    }

    override fun handleIntent(viewIntent: NotificationIntent) {
        when (viewIntent) {
            is NotificationIntent.HandleNotification -> {
                val notification = viewIntent.notification
                // show modal dialog
                if (notification is MessageItem.MessageContent.ModalMessage) {
                    // A modal notification opens a dialog built from the mapped content. It is
                    // marked as read only if it was unread, so a read modal sends no mark request.
                    sendEffect(BaseEffect.OpenDialog(notificationModelModalToMultiPurposeContentMapper.map(notification)))

                    // mark push notification as read
                    if (!notification.read) {
                        viewModelScope.launch {
                            // failures are ignored here
                            runCatching {
                                markNotificationUseCase.execute(
                                    mark = notificationModelUiToMarkNotificationUseCaseParamsMapper.map(notification)
                                )
                            }
                        }
                    }
                } else if (notification is MessageItem.MessageContent.ToastMessage) {
                    // display snackbar message based on Notification params
                    val builder = ExtendedMessageBuilder().apply {
                        title = notification.title
                        message = notification.message
                        image = notification.image
                        // Tapping the snackbar action sends ConsumeNotification, which advances
                        // the pending queue.
                        action = {
                            sendIntent(NotificationIntent.ConsumeNotification(notification))
                        }
                    }
                    val title = builder.title
                    // If a toast has neither a title nor an image, this throws
                    // IllegalArgumentException and no effect is sent.
                    require(title != null || builder.image != null) {
                        "Title or image must be provided. Use Simple instead."
                    }
                    sendEffect(
                        BaseEffect.DisplayMessage(
                            SnackbarMessage.ExtendedMessage(
                                builder.messageText(),
                                builder.titleText(),
                                builder.imageContent(),
                                builder.action,
                                0
                            )
                        )
                    )
                } else if (notification is MessageItem.ChatEvent.ChatAction) {
                    // a chat push opens the chat
                    sendEffect(BaseEffect.DisplayScreen(R.id.screen_chat))
                }
            }
            is NotificationIntent.ConsumeNotification ->
                notificationQueue.run {
                    // Removes every pending entry equal to the consumed one, then passes the new
                    // head to the callback without removing it. For example, [A, B] consuming A
                    // leaves [B] and calls back with B. Consuming B then leaves the queue empty,
                    // and no callback runs.
                    pendingNotifications.removeIf { it == viewIntent.notification }
                    pendingNotifications.peek()?.also { notificationQueue.callback(it) }
                }
            is NotificationIntent.HandleDeepLink -> {
                // Opens the link first, then consumes the notification so the next pending one is
                // shown.
                sendEffect(BaseEffect.OpenLink(viewIntent.notification.link))
                sendIntent(NotificationIntent.ConsumeNotification(viewIntent.notification))
            }
            is NotificationIntent.UpdateNotificationCheckbox -> {
                viewModelScope.launch {
                    runCatching {
                        // The checkbox state is saved under the notification's messageId.id; any
                        // failure is only logged.
                        markUseCase.repository.updateNotificationCheckboxStatus(
                            checked = viewIntent.checked,
                            id = viewIntent.notification.messageId.id
                        )
                    }.onFailure {
                        AppLog.tag("NotificationsViewModelDelegateImpl")
                        AppLog.error("Failed to update notification checkbox status", it)
                    }
                }
            }
            is NotificationIntent.ClearNotifications -> {
                viewModelScope.launch {
                    // The result and any failure of the refresh are ignored.
                    runCatching { refreshUseCase.execute() }
                }
            }
            is NotificationIntent.OpenNotificationSettings -> {
                // Runs in its own coroutine, apart from the refresh below, so the two run
                // concurrently and neither waits for the other.
                viewModelScope.launch { RefreshRegistrationIdLambda(this@DefaultNotificationsViewModelDelegate)() }

                viewModelScope.launch {
                    runCatching { refreshUseCase.execute() }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Notifications state collector
    private inner class NotificationsStateCollector : FlowCollector<NotificationsStateEntity> {
        override suspend fun emit(value: NotificationsStateEntity) {
            // The mapped state replaces the previous value; the collector runs in the owner's
            // main-thread scope, so setting value directly is allowed there.
            notificationsState.value = notificationsStateEntityToNotificationsStateModelMapper.map(value)
        }
    }
}
