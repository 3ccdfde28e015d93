/*
 * Bundles what notification handling works with: a mapper from string maps to MessageItem, a
 * callback that takes a MessageItem, and a deque of pending message contents that starts empty.
 * The mapper is checked non-null; the callback is stored as given.
 */
package app.notifications;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapping.Mapper;

import app.messages.MessageItem;

import kotlin.Unit;

public final class NotificationHandler {
    public final Function1<MessageItem, Unit> callback;
    public final Mapper<Map<String, String>, MessageItem> mapper;
    /**
     * ConcurrentLinkedDeque allows adds and removes from several threads without locking, and it
     * rejects null elements.
     */
    public final ConcurrentLinkedDeque<MessageItem.MessageContent> pendingNotifications;

    public NotificationHandler(Mapper mapper, NotificationCallback callback) {
        Intrinsics.checkNotNullParameter(mapper, "mapOfStringsToNotificationModelMapper");
        this.mapper = mapper;
        this.callback = callback;
        this.pendingNotifications = new ConcurrentLinkedDeque<>();
    }
}
