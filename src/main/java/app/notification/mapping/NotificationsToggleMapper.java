package app.notification.mapping;

import app.messages.MessageItem;

import io.dorvodex.notification.ui.notifications.NotificationsViewIntent;

import ut.l_2;

import vt.m_2;

/**
 * Callback taking the checkbox state and producing the intent that updates it for one stored
 * message.
 */
public final class NotificationsToggleMapper extends m_2 implements l_2 {

	public final MessageItem.MessageContent.ModalMessage state;

	public NotificationsToggleMapper(MessageItem.MessageContent.ModalMessage modalMessage) {
		super(1);
		this.state = modalMessage;
	}

	// Builds an UpdateNotificationCheckbox intent from the given checked flag and the stored message.
	@Override
	public final Object invoke(Object obj) {
		// Expects a Boolean argument; any other type fails with ClassCastException.
		boolean z = ((Boolean) obj).booleanValue();
		return new NotificationsViewIntent.UpdateNotificationCheckbox(
				z,
				state
		);
	}
}
