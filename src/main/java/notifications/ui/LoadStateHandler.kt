/*
 * Turns each paging load-state update from the adapter into a view state or an error effect on the
 * fragment's view model. Only source states are read, never mediator ones.
 */
package notifications.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import io.dorvodex.core.ui.base.effects.BaseEffect.DisplayGenericError
import io.dorvodex.notification.ui.notifications.NotificationsFragment
import io.dorvodex.notification.ui.notifications.NotificationsViewState
import io.dorvodex.notification.ui.notifications.model.Notifications
import kotlinx.coroutines.flow.FlowCollector

internal class LoadStateHandler(private val fragment: NotificationsFragment) : FlowCollector<CombinedLoadStates> {

    /**
     * 1. When refresh, append or prepend is loading, state changes to
     * [NotificationsViewState.Running] with the current notifications
     *
     * 2. When refresh, append or prepend load state is Error
     * listener sends [DisplayGenericError]
     *
     * 3. Otherwise state changes to [NotificationsViewState.Idle]
     * with the current item count and unread flag
     */

    override suspend fun emit(loadState: CombinedLoadStates) {
        val viewModel = fragment.viewModel
        val adapter = fragment.adapter
        // The count and unread flag are read before the branch but are used only by the Idle case.
        val itemCount = adapter.itemCount
        val containsUnread = adapter.hasUnread()
        with(loadState.source) {
            when {
                // Loading is tested first, so if one load is running while another has failed, the
                // state becomes Running and no error is shown. Running keeps the current
                // notifications from the view model's state.
                refresh is LoadState.Loading ||
                        append is LoadState.Loading ||
                        prepend is LoadState.Loading -> {
                    viewModel.setState(
                        NotificationsViewState.Running(
                            viewModel.state.notifications,
                            viewModel.state.hasPermissionGranted
                        )
                    )
                }

                refresh is LoadState.Error ||
                        append is LoadState.Error ||
                        prepend is LoadState.Error -> {
                    viewModel.refreshState()
                    viewModel.setEffect(
                        DisplayGenericError(
                            (refresh as? LoadState.Error)?.error
                                ?: (append as? LoadState.Error)?.error
                                ?: (prepend as? LoadState.Error)?.error
                                ?: IllegalStateException("CombinedLoadStates: unknown error")
                        )
                    )
                }

                else -> {
                    // Reached when none of the three loads is loading or failed; the adapter count
                    // and unread flag captured above describe the list.
                    viewModel.setState(
                        NotificationsViewState.Idle(
                            Notifications.Idle(
                                itemCount,
                                containsUnread
                            ),
                            viewModel.state.hasPermissionGranted
                        )
                    )
                }
            }
        }
    }
}
