/*
 * Turns a push-notification data map whose type is "app" into a chat action. The action is either
 * a new chat message flagged internal or not, or the chat-ready signal for anything else. Maps of
 * any other type are rejected with an exception, and mapAll applies the same mapping to each list
 * element.
 */
package notification.mapping;

import java.util.List;
import java.util.Map;

import app.mapping.Mapper;
import app.messages.MessageItem.ChatEvent.ChatAction;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppNotificationMapper implements Mapper {
    @Override
    public final Object map(final Object o) {
        Map<String, String> input = (Map<String, String>) o;
        Intrinsics.checkNotNullParameter(input, "input");
        // Checked outside the try, so this exception reaches the caller instead of being turned
        // into ChatReady.
        if (!Intrinsics.areEqual(input.get("type"), "app")) {
            throw new IllegalArgumentException("The given map is not related to an app notification");
        } else {
            try {
                if (Intrinsics.areEqual(input.get("what"), "new_chat_message")) {
                    boolean isInternal = false;
                    if (input.get("is_internal") != null) {
                        String isInternalString = input.get("is_internal");
                        // only "true"/"false" (any case) count; anything else keeps the default
                        Boolean parsed = !StringsKt.equals("true", isInternalString, true) && !StringsKt.equals("false", isInternalString, true) ? null : Boolean.parseBoolean(isInternalString);
                        // Example: "TRUE" sets true and "False" sets false, while "yes" or "1"
                        // leave isInternal at false.
                        if (parsed != null) {
                            isInternal = parsed;
                        }
                    }
                    return new ChatAction.NewChatMessage(isInternal);
                }

                return ChatAction.ChatReady.INSTANCE;
            } catch (IllegalArgumentException e) {
                // falls through to the default action
            }
            return ChatAction.ChatReady.INSTANCE;
        }
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
