/*
 * Builds a ModalMessage for display from a stored notification with the help of three
 * collaborators. The deep-link mapper picks the link target, the string-to-link mapper turns that
 * target into a Link, and the context mapper converts the optional modal context. A missing title,
 * message or image becomes an empty string, so the message always has text in those fields.
 */
package app.notification.mapping;

import app.data.entity.NotificationEntity;
import app.data.entity.NotificationEntityContext;
import app.mapping.Mapper;
import app.messages.MessageItem;
import app.uri.StringToLinkMapper;

import io.dorvodex.core.messaging.model.MessageId;
import io.dorvodex.core.ui.base.model.link.Link;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NotificationMapper implements Mapper<NotificationEntity, MessageItem.MessageContent> {

	public final Mapper<NotificationEntityContext, MessageItem.MessageContent.ModalMessage.ModalContext> contextMapper;

	public final Mapper<NotificationEntity, String> deepLinkMapper;

	public final Mapper<String, Link> linkMapper;

	public NotificationMapper(
			Mapper<NotificationEntityContext, MessageItem.MessageContent.ModalMessage.ModalContext> notificationEntityContextToNotificationModelContextMapper,
			Mapper<NotificationEntity, String> notificationEntityToDeepLinkMapper,
			StringToLinkMapper linkMapper
	) {
		Intrinsics.checkNotNullParameter(notificationEntityContextToNotificationModelContextMapper, "notificationEntityContextToNotificationModelContextMapper");
		Intrinsics.checkNotNullParameter(notificationEntityToDeepLinkMapper, "notificationEntityToDeepLinkMapper");
		contextMapper = notificationEntityContextToNotificationModelContextMapper;
		deepLinkMapper = notificationEntityToDeepLinkMapper;
		this.linkMapper = linkMapper;
	}

	@Override
	public MessageItem.MessageContent map(NotificationEntity input) {
		MessageItem.MessageContent.ModalMessage.ModalContext modalContext;

		Intrinsics.checkNotNullParameter(input, "input");
		MessageId.NotificationId notificationId = new MessageId.NotificationId(input.notificationId);
		String str = input.title;
		String orEmpty = str == null ? "" : str;
		String str2 = input.message;
		String orEmpty2 = str2 == null ? "" : str2;
		String str3 = input.image;
		String orEmpty3 = str3 == null ? "" : str3;
		LocalDate localDate = input.date;
		boolean z = input.read;
		// The link target is the deep link when the deep-link mapper yields one, else the raw
		// linkUrl, else an empty string. For example, a linkUrl with scheme https fails the
		// custom-scheme check, so the raw URL is still handed to linkMapper.
		String map = deepLinkMapper.map(input);
		String str4 = input.linkUrl;
		if (map == null) {
			str4 = str4 != null ? str4 : "";
		} else {
			str4 = map;
		}
		Link map2 = linkMapper.map(str4);
		// The button label is buttonText when buttonPage is non-blank, else linkText when linkUrl
		// is non-blank, and it is then trimmed. For example, a blank buttonPage, a set linkUrl and
		// a linkText of " Open " give "Open". A non-null but blank buttonPage still produces a
		// deep link above, yet it contributes no label here.
		String str5 = input.buttonPage != null && !StringsKt.isBlank(input.buttonPage) ? input.buttonText : null;
		if (str5 == null) {
			str5 = input.linkUrl != null && !StringsKt.isBlank(input.linkUrl) ? input.linkText : null;
		}
		if (str5 != null) {
			str5 = kotlin.text.StringsKt.trim((CharSequence) str5).toString();
		}
		NotificationEntityContext context = input.context;
		if (context != null) {
			modalContext = contextMapper.map(context);
		} else {
			modalContext = null;
		}
		return new MessageItem.MessageContent.ModalMessage(
				notificationId,
				orEmpty,
				orEmpty2,
				orEmpty3,
				localDate,
				z,
				str5,
				map2,
				modalContext,
				input.checkboxText,
				input.checkboxInitialChecked
		);
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
