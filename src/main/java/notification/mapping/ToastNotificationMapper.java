/*
 * Builds a toast message from a push-notification data map by reading its id, title, message and
 * image through a JSON object view of the map; mapAll maps each element of a list.
 */
package notification.mapping;

import io.dorvodex.core.messaging.model.MessageId;

import java.util.List;
import java.util.Map;

import app.mapping.Mapper;
import app.messages.MessageItem.MessageContent;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ToastNotificationMapper implements Mapper {
    @Override
    public final Object map(final Object o) {
        Map<String, String> input = (Map<String, String>) o;
        Intrinsics.checkNotNullParameter(input, "input");
        JSONObject data = new JSONObject(input);
        MessageId messageId;
        // record_id is preferred; otherwise bulk_id is used, and optLong gives 0 when it is absent
        // or not a number, so {"bulk_id":"x"} yields BulkId(0).
        if (data.has("record_id")) {
            long recordId = data.optLong("record_id");
            messageId = new MessageId.NotificationId(recordId);
        } else {
            long bulkId = data.optLong("bulk_id");
            messageId = new MessageId.BulkId(bulkId);
        }

        // Absent keys read as empty strings, so these non-null checks pass.
        String title = data.optString("title");
        Intrinsics.checkNotNullExpressionValue(title, "optString(MessageDataKeys.TITLE)");
        String message = data.optString("message");
        Intrinsics.checkNotNullExpressionValue(message, "optString(MessageDataKeys.MESSAGE)");
        String image = data.optString("image");
        Intrinsics.checkNotNullExpressionValue(image, "optString(MessageDataKeys.IMAGE)");
        return new MessageContent.ToastMessage(messageId, title, message, image);
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
