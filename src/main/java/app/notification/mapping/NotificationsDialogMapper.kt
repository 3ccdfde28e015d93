/*
 * Decorates another ModalMessage mapper: the wrapped mapper builds the dialog, then this one swaps
 * in the notifications tab's own actions.
 */
package app.notification.mapping

import app.dialog.ViewIntent
import app.mapping.Mapper
import app.messages.MessageItem.MessageContent.ModalMessage
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.notification.ui.notifications.NotificationsViewIntent

/**
 * The notifications tab's dialog for a notification: the main screen's content (ConfirmDialogMapper) with the
 * tab's own intents, heard on the tab's fragment manager: the button opens the notification's link, the checkbox
 * state goes to the server.
 */
class NotificationsDialogMapper(
    private val confirmDialogMapper: Mapper<ModalMessage, MultiPurposeContent>,
) : Mapper<ModalMessage, MultiPurposeContent> {
    /**
     * The checkbox is copied only when the base content has one, so a dialog without a checkbox
     * stays without one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(input: ModalMessage): MultiPurposeContent = confirmDialogMapper.map(input).let {
        // The copy keeps the base dialog's texts, buttons and image; only the fragment-manager
        // flag, the actions and the checkbox action change.
        it.copy(
            useSupportFragmentManager = false,
            actions = MultiPurposeContent.DialogActions(positiveAction = NotificationsViewIntent.HandleDeepLink(input)),
            checkbox = it.checkbox?.copy(action = NotificationsToggleMapper(input) as (Boolean) -> ViewIntent),
        )
    }

    override fun mapAll(list: List<ModalMessage>) = Mapper.MapperHelper.mapList(this, list)
}
