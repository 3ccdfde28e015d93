/*
 * Routes a push-notification data map to one of three injected mappers by its type field: app maps
 * to a chat action, modal to a modal message and toast to a toast message. A missing or
 * unrecognised type yields the placeholder item rather than an error. mapAll maps each list
 * element the same way.
 */
package notification.mapping;

import java.util.List;
import java.util.Map;

import app.mapping.Mapper;
import app.messages.MessageItem;
import app.messages.MessageItem.MessageContent;
import app.messages.MessageItem.ChatEvent.ChatAction;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationMapper implements Mapper {
    /**
     * Set by the constructor; each delegate receives the whole map unchanged, including its type
     * key.
     */
    public final Mapper<Map<String, String>, MessageContent.ModalMessage> modalMapper;
    public final Mapper<Map<String, String>, MessageContent.ToastMessage> toastMapper;
    public final Mapper<Map<String, String>, ChatAction> appMapper;

    public NotificationMapper(final Mapper<Map<String, String>, MessageContent.ModalMessage> mapOfStringsToNotificationModelUiModalMapper, final Mapper<Map<String, String>, MessageContent.ToastMessage> mapOfStringsToNotificationModelUiToastMapper, final Mapper<Map<String, String>, ChatAction> mapOfStringsToNotificationModelNoUiAppMapper) {
        Intrinsics.checkNotNullParameter(mapOfStringsToNotificationModelUiModalMapper, "mapOfStringsToNotificationModelUiModalMapper");
        Intrinsics.checkNotNullParameter(mapOfStringsToNotificationModelUiToastMapper, "mapOfStringsToNotificationModelUiToastMapper");
        Intrinsics.checkNotNullParameter(mapOfStringsToNotificationModelNoUiAppMapper, "mapOfStringsToNotificationModelNoUiAppMapper");
        this.modalMapper = mapOfStringsToNotificationModelUiModalMapper;
        this.toastMapper = mapOfStringsToNotificationModelUiToastMapper;
        this.appMapper = mapOfStringsToNotificationModelNoUiAppMapper;
    }

    @Override
    public final Object map(final Object o) {
        Map<String, String> input = (Map<String, String>) o;
        Intrinsics.checkNotNullParameter(input, "input");
        String type = input.get("type");
        if (type != null) {
            // Hash codes pick the candidate case and equals confirms it, so a different string
            // sharing a hash code falls through to the placeholder.
            switch (type.hashCode()) {
                case 96801:
                    if (type.equals("app")) {
                        return this.appMapper.map(input);
                    }
                    break;
                case 104069805:
                    if (type.equals("modal")) {
                        return this.modalMapper.map(input);
                    }
                    break;
                // Last case, so no break is needed before leaving the switch.
                case 110532135:
                    if (type.equals("toast")) {
                        return this.toastMapper.map(input);
                    }
            }
        }

        return MessageItem.Placeholder.INSTANCE;
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
