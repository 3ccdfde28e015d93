/*
 * Parses a JSON string into a modal context, copying each optional field and leaving it null when
 * its key is absent. Malformed JSON surfaces as the JSON exception itself, and mapAll maps list
 * elements one by one.
 */
package notification.mapping;

import java.util.List;

import app.mapping.Mapper;
import app.messages.MessageItem.MessageContent;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import util.JsonHelper;

public final class ModalContextMapper implements Mapper {
    @Override
    public final Object map(final Object o) {
        try {
            String input = (String) o;
            Intrinsics.checkNotNullParameter(input, "input");
            JSONObject jsonContext = new JSONObject(input);
            // has() guards the numbers so an absent level, amount or receipt_id becomes null. A
            // value that is present but not numeric becomes 0, or NaN for amount, through the opt
            // getters.
            return new MessageContent.ModalMessage.ModalContext(jsonContext.has("level") ? jsonContext.optInt("level") : null, JsonHelper.optNullableString("title", jsonContext), JsonHelper.optNullableString("img_url", jsonContext), jsonContext.has("amount") ? jsonContext.optDouble("amount") : null, JsonHelper.optNullableString("reason", jsonContext), JsonHelper.optNullableString("message", jsonContext), JsonHelper.optNullableString("btn_txt", jsonContext), JsonHelper.optNullableString("nickname", jsonContext), jsonContext.has("receipt_id") ? jsonContext.optLong("receipt_id") : null, JsonHelper.optNullableString("notification_type", jsonContext));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    // rethrows checked exceptions (such as JSONException) unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
