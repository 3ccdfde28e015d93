/*
 * A static binding adapter that puts a modal message's text on a label.
 */
package app.ui.binding;

import android.widget.TextView;

import app.messages.MessageItem;

/** Binding adapter of the notification rows: the label shows the notification's message, empty for no item. */
public final class LabelBindings {
    public static void bindLabel(TextView textView, MessageItem.MessageContent.ModalMessage item) {
        // A null item passes null text, which a TextView shows as empty instead of failing.
        textView.setText(item != null ? item.message : null);
    }
}
