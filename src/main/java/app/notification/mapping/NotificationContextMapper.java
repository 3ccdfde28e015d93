/*
 * Copies a notification entity's context, field by field, into the modal message's ModalContext.
 */
package app.notification.mapping;

import app.data.entity.NotificationEntityContext;
import app.mapping.Mapper;
import app.messages.MessageItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContextMapper implements Mapper<NotificationEntityContext, MessageItem.MessageContent.ModalMessage.ModalContext> {
	@Override
	public MessageItem.MessageContent.ModalMessage.ModalContext map(NotificationEntityContext input) {
		Intrinsics.checkNotNullParameter(input, "input");
		// Arguments are positional, so their order must follow the ModalContext constructor.
		// Level, amount and receiptId go through Integer.valueOf, Double.valueOf and Long.valueOf
		// to give boxed values, and the string fields pass through unchanged.
		return new MessageItem.MessageContent.ModalMessage.ModalContext(
				Integer.valueOf(input.level),
				input.title,
				input.imageUrl,
				Double.valueOf(input.amount),
				input.reason,
				input.message,
				input.buttonText,
				input.nickname,
				Long.valueOf(input.receiptId),
				input.notificationType
		);
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
