/*
 * Coroutine body that publishes one captured MessageItem to the delegate's notification events. It
 * has no suspension point, so a single invokeSuspend call posts the value and finishes with Unit.
 * LiveData.setValue must run on the main thread, so the coroutine has to be started on a
 * main-thread dispatcher.
 */
package app.ui.notifications;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.messages.MessageItem;

import kotlin.ResultKt;

@DebugMetadata(c = "io.dorvodex.app.ui.main.delegates.impl.DefaultNotificationsViewModelDelegate$notificationDispatcher$1$1", f = "DefaultNotificationsViewModelDelegate.kt", l = {}, m = "invokeSuspend")
public final class NotificationDispatcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The message to publish, fixed when the lambda is built.
    public final /* synthetic */ MessageItem $delegate;
    public final /* synthetic */ DefaultNotificationsViewModelDelegate this$0;

    public NotificationDispatcher(DefaultNotificationsViewModelDelegate defaultNotificationsViewModelDelegate, MessageItem messageItem, Continuation<? super NotificationDispatcher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = defaultNotificationsViewModelDelegate;
        this.$delegate = messageItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same delegate and message and ignores the scope
        // argument, so each run starts from a clean state.
        return (Continuation) new NotificationDispatcher(this.this$0, this.$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Direct calls go through create, so the receiver instance is never run twice.
        return ((NotificationDispatcher) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here instead of being published.
        ResultKt.throwOnFailure(obj);
        ((androidx.lifecycle.MutableLiveData<MessageItem>) this.this$0.getNotificationEvents()).setValue(this.$delegate);
        return Unit.INSTANCE;
    }
}
