/*
 * A no-argument callback that wraps its captured toast message in a ConsumeNotification intent and
 * sends it through the captured delegate, using MainViewModelDelegate's default sendIntent.
 * ExtendedContentBuilder sets it as a dialog's onConfirm action, so confirming the dialog consumes
 * that notification.
 */
package app.ui.notifications;

import kotlin.Unit;

import dialog.MainViewModelDelegate;

import kotlin.jvm.functions.Function0;

import io.dorvodex.app.ui.main.MainViewIntent;

import app.messages.MessageItem;

import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda implements Function0<Unit> {
    public final /* synthetic */ DefaultNotificationsViewModelDelegate this$0;
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public ActionClickHandler(DefaultNotificationsViewModelDelegate defaultNotificationsViewModelDelegate, MessageItem.MessageContent.ToastMessage toastMessage) {
        super(0);
        this.this$0 = defaultNotificationsViewModelDelegate;
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke() {
        DefaultNotificationsViewModelDelegate defaultNotificationsViewModelDelegate = this.this$0;
        MainViewIntent.NotificationIntent.ConsumeNotification consumeNotification = new MainViewIntent.NotificationIntent.ConsumeNotification(this.$item);
        // getClass() throws NullPointerException on a null delegate, so a missing delegate fails
        // here before sendIntent runs.
        defaultNotificationsViewModelDelegate.getClass();
        MainViewModelDelegate.DefaultImpls.sendIntent(defaultNotificationsViewModelDelegate, consumeNotification);
        // Unit is returned only to satisfy Function0.
        return Unit.INSTANCE;
    }
}
