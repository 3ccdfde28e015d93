/*
 * A one-argument function that combines the Boolean it receives with the ModalMessage fixed at
 * construction into a MainViewIntent.NotificationIntent.UpdateNotificationCheckbox intent.
 */
package app.dialog4;

import app.messages.MessageItem;

import kotlin.jvm.functions.Function1;

import io.dorvodex.app.ui.main.MainViewIntent;

import kotlin.jvm.internal.Lambda;

public final class ToggleIntentFunction extends Lambda<app.dialog.ViewIntent> implements Function1<Boolean, app.dialog.ViewIntent> {
    public final MessageItem.MessageContent.ModalMessage state;

    public ToggleIntentFunction(MessageItem.MessageContent.ModalMessage modalMessage) {
        // The arity of 1 given to Lambda matches the single parameter of Function1.
        super(1);
        this.state = modalMessage;
    }


    @Override
    public final app.dialog.ViewIntent invoke(Boolean obj) {
        // Unboxing throws NullPointerException if invoke is called with a null Boolean.
        boolean boolValue = ((Boolean)obj).booleanValue();
        MessageItem.MessageContent.ModalMessage state = this.state;

        MainViewIntent.NotificationIntent.UpdateNotificationCheckbox createIntent =
                new MainViewIntent.NotificationIntent.UpdateNotificationCheckbox(boolValue, state);
        return createIntent;
    }
}
