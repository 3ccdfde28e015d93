/*
 * Coroutine-style notification store whose calls complete through continuations;
 * observeNotifications alone returns a Flow instead of taking one. The calls cover fetching single
 * or paged notifications, overall state, read marking and a per-id subscription flag.
 */
package notification;

import io.dorvodex.notification.data.dto.NotificationsState;
import io.dorvodex.notification.data.dto.PushNotification;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface NotificationRepository {
    public abstract Object getNotification(long j, Continuation<? super PushNotification> continuation);

    public abstract Object getNotifications(int i, int i2, Continuation<? super List<PushNotification>> continuation);

    public abstract Object getState(Continuation<? super NotificationsState> continuation);

    /**
     * Takes a ContinuationImpl rather than a plain Continuation, so callers must pass a coroutine
     * frame of that type.
     */
    public abstract Object markAsRead(long j, ContinuationImpl continuationImpl);

    public abstract Flow observeNotifications(List list);

    public abstract Object updateSubscription(boolean z, long j, SubscriptionContinuation subscriptionContinuation);
}
