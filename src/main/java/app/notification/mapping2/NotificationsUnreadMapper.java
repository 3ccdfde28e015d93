/*
 * Converts a NotificationsState DTO into a NotificationsStateEntity that holds only its
 * notificationsUnread value. List input is handed to the shared Mapper helper along with this
 * instance.
 */
package app.notification.mapping2;

import io.dorvodex.notification.data.dto.NotificationsState;

import java.util.List;

import app.data.entity.NotificationsStateEntity;
import app.mapping.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsUnreadMapper implements Mapper {

    public NotificationsUnreadMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        // The cast runs first, so a non-NotificationsState argument fails with ClassCastException,
        // and null fails this Kotlin not-null check.
        Intrinsics.checkNotNullParameter((NotificationsState) input, "input");
        return new NotificationsStateEntity(((NotificationsState) input).getNotificationsUnread());
    }

}
