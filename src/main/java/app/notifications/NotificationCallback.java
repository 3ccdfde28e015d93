package app.notifications;

import app.messages.MessageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the message NotificationHandler's queue hands over.
 */
public interface NotificationCallback extends Function1<MessageItem, Unit> {
}
