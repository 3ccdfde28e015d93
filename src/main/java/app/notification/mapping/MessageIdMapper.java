/*
 * Converts a message's id into the matching mark request for MarkNotificationUseCase. Bulk ids
 * give a Bulk request and notification ids give a Notification request, and both carry the id's
 * value.
 */
package app.notification.mapping;

import app.mapping.Mapper;
import app.messages.MessageItem;
import app.notification.MarkNotificationUseCase;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.messaging.model.MessageId;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIdMapper implements Mapper<MessageItem.MessageContent, MarkNotificationUseCase.MarkRequest> {
	@Override
	public MarkNotificationUseCase.MarkRequest map(MessageItem.MessageContent input) {
		MarkNotificationUseCase.MarkRequest request;

		Intrinsics.checkNotNullParameter(input, "input");
		MessageId messageId = input.getMessageId();
		if (messageId instanceof MessageId.BulkId) {
			request = new MarkNotificationUseCase.MarkRequest.Bulk(input.getMessageId().getId());
		} else if (messageId instanceof MessageId.NotificationId) {
			request = new MarkNotificationUseCase.MarkRequest.Notification(input.getMessageId().getId());
		} else if (Intrinsics.areEqual(messageId, MessageId.EmptyId.instance)) {
			throw new IllegalArgumentException("Unknown message id");
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return request;
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
