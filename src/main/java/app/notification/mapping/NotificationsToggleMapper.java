/*
 * A Kotlin one-argument function bound to a single modal message, which turns a checkbox value
 * into an UpdateNotificationCheckbox intent for that message.
 */
package app.notification.mapping;

import app.messages.MessageItem;

import io.dorvodex.notification.ui.notifications.NotificationsViewIntent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NotificationsToggleMapper extends Lambda implements Function1 {

	public final MessageItem.MessageContent.ModalMessage state;

	public NotificationsToggleMapper(MessageItem.MessageContent.ModalMessage modalMessage) {
		super(1);
		this.state = modalMessage;
	}

	// Builds an UpdateNotificationCheckbox intent from the given checked flag and the stored message.
	@Override
	public final Object invoke(Object obj) {
		// The argument must be a Boolean. A null throws NullPointerException on unboxing, and any
		// other type throws ClassCastException.
		boolean z = ((Boolean) obj).booleanValue();
		return new NotificationsViewIntent.UpdateNotificationCheckbox(
				z,
				state
		);
	}
}
