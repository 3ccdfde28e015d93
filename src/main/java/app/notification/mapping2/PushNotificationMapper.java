/*
 * Turns a PushNotification DTO into a NotificationEntity by parsing its createdAt text into a
 * LocalDate and converting its optional context through an injected PushContext mapper. The date
 * layout is fixed in one shared static formatter, and every other field is copied as it is. Lists
 * go through the shared Mapper helper with this instance.
 */
package app.notification.mapping2;

import io.dorvodex.notification.data.dto.PushContext;
import io.dorvodex.notification.data.dto.PushNotification;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.data.entity.NotificationEntity;
import app.data.entity.NotificationEntityContext;
import app.mapping.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationMapper implements Mapper {

    /**
     * The pattern is day first, then month, then a four-digit year, separated by slashes.
     * DateTimeFormatter is immutable and thread-safe, so one static instance serves every call.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public final Mapper<PushContext, NotificationEntityContext> pushContextMapper;

    public PushNotificationMapper(Mapper<PushContext, NotificationEntityContext> pushContextToNotificationEntityContextMapper) {
        Intrinsics.checkNotNullParameter(pushContextToNotificationEntityContextMapper, "pushContextToNotificationEntityContextMapper");
        pushContextMapper = pushContextToNotificationEntityContextMapper;
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        Intrinsics.checkNotNullParameter((PushNotification) input, "input");
        // parse requires the whole text to match the pattern, so a dash-separated or time-bearing
        // string throws DateTimeParseException and the notification is not mapped at all.
        LocalDate createdAt = LocalDate.from(DATE_FORMATTER.parse(((PushNotification) input).getCreatedAt()));
        Intrinsics.checkNotNullExpressionValue(createdAt, "from(DATE_FORMATTER.parse(input.createdAt))");
        // A null context stays null in the entity; only a present context goes through
        // pushContextMapper. The other values are passed positionally and must follow the
        // NotificationEntity constructor's order.
        return new NotificationEntity(
                ((PushNotification) input).getId(),
                ((PushNotification) input).getTitle(),
                ((PushNotification) input).getMessage(),
                ((PushNotification) input).getImage(),
                createdAt,
                ((PushNotification) input).getRead(),
                ((PushNotification) input).getButtonPage(),
                ((PushNotification) input).getButtonText(),
                ((PushNotification) input).getLinkText(),
                ((PushNotification) input).getLinkUrl(),
                ((PushNotification) input).getContext() != null ? pushContextMapper.map(((PushNotification) input).getContext()) : null,
                ((PushNotification) input).getCheckboxText(),
                ((PushNotification) input).getCheckboxInitialChecked()
        );
    }

}
