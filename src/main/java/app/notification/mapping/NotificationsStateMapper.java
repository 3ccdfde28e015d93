/*
 * Maps the stored notifications state to the UI model, carrying over only the notificationsUnread
 * value. mapAll applies the same mapping across a list through the shared Mapper helper.
 */
package app.notification.mapping;

import app.data.entity.NotificationsStateEntity;
import app.mapping.Mapper;

import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsStateMapper implements Mapper<NotificationsStateEntity, NotificationsStateModel> {
	@Override
	public NotificationsStateModel map(NotificationsStateEntity input) {
		Intrinsics.checkNotNullParameter(input, "input");
		return new NotificationsStateModel(input.notificationsUnread);
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
