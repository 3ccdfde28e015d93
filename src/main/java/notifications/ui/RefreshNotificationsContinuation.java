/*
 * Coroutine body that refreshes the notifications adapter. invoke builds a fresh instance through
 * create for each run and starts it with Unit. invokeSuspend never suspends, so the refresh runs
 * at once on the dispatcher that launched it, and the coroutine then completes.
 */
package notifications.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.dorvodex.notification.ui.notifications.NotificationsFragment;


import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.dorvodex.notification.ui.notifications.NotificationsFragment$refreshNotifications$1", f = "NotificationsFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshNotificationsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Every instance keeps this so that create can build new copies bound to the same fragment.
    public final NotificationsFragment fragment;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshNotificationsContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // Asks the paged list to reload its data.
        fragment.adapter.refresh();
        return Unit.INSTANCE;
    }

    public RefreshNotificationsContinuation(NotificationsFragment fragment,
            Continuation<? super RefreshNotificationsContinuation> continuation) {
        // The arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is dropped because the body never uses it.
        return (Continuation<Unit>) (Continuation) new RefreshNotificationsContinuation(fragment, (Continuation) continuation);
    }
}
