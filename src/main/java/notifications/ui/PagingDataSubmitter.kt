/*
 * Hands one PagingData of modal messages to the fragment's adapter. submitData keeps suspending
 * while this generation is live, so the caller's collectLatest cancels it to make way for the next
 * one.
 */
package notifications.ui

import androidx.paging.PagingData
import io.dorvodex.notification.ui.notifications.NotificationsFragment
import app.messages.MessageItem

internal class PagingDataSubmitter(
    private val fragment: NotificationsFragment,
    private val pagingData: PagingData<MessageItem.MessageContent.ModalMessage>
) {
    suspend fun submit() = with(fragment) {
        adapter.submitData(pagingData)
    }
}
