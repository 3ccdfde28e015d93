/*
 * Tells the paging adapter how to diff modal messages: two entries are the same item when their
 * message ids are equal, and unchanged when the whole messages are equal.
 */
package notification.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.messages.MessageItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for calculating the diff between two non-null items in a list.
 *
 */
public final class NotificationDiffCallback extends DiffUtil.ItemCallback<MessageItem.MessageContent.ModalMessage> {

    public static final NotificationDiffCallback INSTANCE = new NotificationDiffCallback();

    @Override
    public boolean areItemsTheSame(MessageItem.MessageContent.ModalMessage oldItem, MessageItem.MessageContent.ModalMessage newItem) {
        return Intrinsics.areEqual(oldItem.messageId, newItem.messageId);
    }

    @Override
    public boolean areContentsTheSame(MessageItem.MessageContent.ModalMessage oldItem, MessageItem.MessageContent.ModalMessage newItem) {
        // Relies on the message's own equals, so content changes are detected only as far as that
        // equals compares fields.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
