/*
 * The contract for the notifications side of the main screen's view model. The delegate owns a
 * notification queue, publishes screen state and one-off message events as LiveData, and is given
 * the owning view model through initNotificationsDelegate.
 */
package app.ui.delegates

import androidx.lifecycle.LiveData
import app.dialog.BaseViewModel
import app.messages.MessageItem
import app.notifications.NotificationHandler
import io.dorvodex.app.ui.main.MainViewIntent
import io.dorvodex.app.ui.main.MainViewState
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel

/**
 * What the main screen's view model takes over from its notifications delegate
 * (app.ui.notifications.DefaultNotificationsViewModelDelegate).
 */
interface NotificationsViewModelDelegate {
    val notificationQueue: NotificationHandler

    fun getNotificationsState(): LiveData<NotificationsStateModel>

    fun getNotificationEvents(): LiveData<MessageItem>

    fun initNotificationsDelegate(viewModel: BaseViewModel<MainViewState, MainViewIntent>)

    /**
     * Takes only NotificationIntent, so other kinds of intent must be routed elsewhere by the view
     * model.
     */
    fun handleIntent(viewIntent: MainViewIntent.NotificationIntent)
}
