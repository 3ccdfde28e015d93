package app.ui.notifications;

import concurrency.CoroutineScope;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation2;

import functions.BinaryFunction;

import app.messages.MessageItem;

import results.ResultKt;

@DebugMetadata(c = "io.dorvodex.app.ui.main.delegates.impl.DefaultNotificationsViewModelDelegate$notificationDispatcher$1$1", f = "DefaultNotificationsViewModelDelegate.kt", l = {}, m = "invokeSuspend")
public final class NotificationDispatcher extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final /* synthetic */ MessageItem $delegate;
    public final /* synthetic */ DefaultNotificationsViewModelDelegate this$0;

    public NotificationDispatcher(DefaultNotificationsViewModelDelegate defaultNotificationsViewModelDelegate, MessageItem messageItem, Continuation2<? super NotificationDispatcher> continuation) {
        super(2, (Continuation2) continuation);
        this.this$0 = defaultNotificationsViewModelDelegate;
        this.$delegate = messageItem;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Each start gets a fresh copy bound to the same delegate and item.
        return (Continuation2) new NotificationDispatcher(this.this$0, this.$delegate, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation) {
        return ((NotificationDispatcher) create(coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so dispatch never runs on a failed
        // start.
        ResultKt.throwOnFailure(obj);
        // Runs without suspending: there are no suspension points, so the item is dispatched as
        // soon as the coroutine starts.
        this.this$0.notifications.dispatch(this.$delegate);
        return Unit.INSTANCE;
    }
}
