package notifications.ui;

import base.UnitValue;

import coroutines.Resumable;
import coroutines.impl.BlockMetadata;
import coroutines.impl.SuspendBlock;

import functions.BinaryFunction;

import io.dorvodex.notification.ui.notifications.NotificationsFragment;

import paging.PagingReceiver;

import results.ResultChecks;

import scopes.Scope;

/**
 * Suspend block that reloads the paged notifications list; it has no suspension points.
 */
@BlockMetadata(c = "io.dorvodex.notification.ui.notifications.NotificationsFragment$refreshNotifications$1", f = "NotificationsFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshNotificationsContinuation extends SuspendBlock implements BinaryFunction {
    public final NotificationsFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshNotificationsContinuation) (Object) create((Scope) scope, (Resumable) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in by the resumed continuation before doing any work.
        ResultChecks.throwOnFailure(result);
        // Asks the paged list to reload its data.
        PagingReceiver receiver = fragment.adapter.differ.presenter.receiver;
        // Before the paging presenter has a receiver there is nothing to refresh, so the call does
        // nothing.
        if (receiver != null) {
            receiver.refresh();
        }
        return UnitValue.INSTANCE;
    }

    public RefreshNotificationsContinuation(NotificationsFragment fragment,
            Resumable<? super RefreshNotificationsContinuation> continuation) {
        super(2, (Resumable) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> continuation) {
        // Each start gets a fresh block bound to the same fragment.
        return (Resumable<UnitValue>) (Resumable) new RefreshNotificationsContinuation(fragment, (Resumable) continuation);
    }
}
