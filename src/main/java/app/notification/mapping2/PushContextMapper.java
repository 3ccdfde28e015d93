/*
 * Copies a PushContext DTO field by field into a NotificationEntityContext, with no conversion or
 * defaults. PushNotificationMapper takes a mapper of exactly this input and output type for its
 * non-null contexts.
 */
package app.notification.mapping2;

import io.dorvodex.notification.data.dto.PushContext;

import java.util.List;

import app.data.entity.NotificationEntityContext;
import app.mapping.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class PushContextMapper implements Mapper {

    public PushContextMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        Intrinsics.checkNotNullParameter((PushContext) input, "input");
        // The arguments are positional, so their order must match the NotificationEntityContext
        // constructor: level, title, imageUrl, amount, reason, message, buttonText, nickname,
        // receiptId, notificationType. Nulls inside the DTO pass through unchanged.
        return new NotificationEntityContext(
                ((PushContext) input).getLevel(),
                ((PushContext) input).getTitle(),
                ((PushContext) input).getImageUrl(),
                ((PushContext) input).getAmount(),
                ((PushContext) input).getReason(),
                ((PushContext) input).getMessage(),
                ((PushContext) input).getButtonText(),
                ((PushContext) input).getNickname(),
                ((PushContext) input).getReceiptId(),
                ((PushContext) input).getNotificationType()
        );
    }

}
