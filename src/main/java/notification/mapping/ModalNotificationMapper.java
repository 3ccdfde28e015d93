/*
 * Builds a modal message from a push-notification data map by wrapping it in a JSON object and
 * reading identifiers, texts, image, button and link settings, an optional context and an optional
 * checkbox. The button target is picked in order: first a URI made from the custom scheme and the
 * button page, then the link url if it carries that same scheme, then the link url as is, then the
 * empty link, with each candidate going through the link mapper. The context string is handed to
 * the injected context mapper. Checked exceptions such as a bad URI are rethrown as they are.
 */
package notification.mapping;

import android.net.Uri;

import io.dorvodex.core.messaging.model.MessageId;
import io.dorvodex.core.ui.base.model.link.Link;

import java.net.URI;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.mapping.Mapper;
import app.messages.MessageItem.MessageContent;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import app.image.loader.Preconditions;
import app.uri.StringToLinkMapper;
import kotlin.jvm.internal.Intrinsics;
import util.JsonHelper;

public final class ModalNotificationMapper implements Mapper {
    /**
     * Scheme that marks in-app destinations; it is used both to build page URIs and to recognise
     * link urls that stay inside the app.
     */
    public final String customScheme;
    public final Mapper<String, MessageContent.ModalMessage.ModalContext> contextMapper;
    public final Mapper<String, Link> linkMapper;

    public ModalNotificationMapper(final String customScheme, final Mapper stringToNotificationModalContextMapper, final StringToLinkMapper linkMapper) {
        Intrinsics.checkNotNullParameter(customScheme, "customScheme");
        Intrinsics.checkNotNullParameter(stringToNotificationModalContextMapper, "stringToNotificationModalContextMapper");
        this.customScheme = customScheme;
        this.contextMapper = stringToNotificationModalContextMapper;
        this.linkMapper = linkMapper;
    }

    @Override
    public final Object map(final Object o) {
        try {
            Map<String, String> input = (Map<String, String>) o;
            Intrinsics.checkNotNullParameter(input, "input");
            JSONObject data = new JSONObject(input);
            String buttonPage = Preconditions.sanitize(data.optString("button_page"));
            String linkUrl = Preconditions.sanitize(data.optString("link_url"));
            MessageId messageId;
            // record_id wins over bulk_id; with neither key present the id is BulkId(0), since
            // optLong falls back to 0.
            if (data.has("record_id")) {
                messageId = new MessageId.NotificationId(data.optLong("record_id"));
            } else {
                long bulkId = data.optLong("bulk_id");
                messageId = new MessageId.BulkId(bulkId);
            }

            // optString returns an empty string for a missing key, so title, message and image are
            // never null.
            String title = data.optString("title");
            Intrinsics.checkNotNullExpressionValue(title, "optString(MessageDataKeys.TITLE)");
            String message = data.optString("message");
            Intrinsics.checkNotNullExpressionValue(message, "optString(MessageDataKeys.MESSAGE)");
            String image = data.optString("image");
            Intrinsics.checkNotNullExpressionValue(image, "optString(MessageDataKeys.IMAGE)");
            // The date is the day of mapping, not a value taken from the payload.
            LocalDate date = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(date, "now()");
            String buttonText = data.optString("button_text");
            boolean hasButtonPage;
            if (buttonPage != null) {
                hasButtonPage = !StringsKt.isBlank(buttonPage);
            } else {
                hasButtonPage = false;
            }

            // without a button page the link text is shown instead
            if (!hasButtonPage) {
                buttonText = null;
            }

            if (buttonText == null) {
                buttonText = data.optString("link_text");
            }

            Intrinsics.checkNotNullExpressionValue(buttonText, "optString(MessageDataKey…K_TEXT,\n                )");
            String sanitizedText = Preconditions.sanitize(buttonText);
            String cardLink = null;
            // The page is used as the host in the four-argument URI constructor, which can throw
            // URISyntaxException.
            if (buttonPage != null) {
                // Example: scheme "app" and page "home" give the URI "app://home".
                cardLink = new URI(this.customScheme, buttonPage, null, null).toString();
            }

            // otherwise the link url is only used as card link when it has the custom scheme
            if (cardLink == null && linkUrl != null) {
                Uri uri = null;
                try {
                    uri = Uri.parse(linkUrl);
                } catch (Throwable e) {
                    // an unparsable url is treated as having no scheme
                }

                Boolean sameScheme;
                String scheme;
                if (uri != null && (scheme = uri.getScheme()) != null) {
                    sameScheme = StringsKt.equals(scheme, this.customScheme, false);
                } else {
                    sameScheme = null;
                }

                if (sameScheme != null ? sameScheme : false) {
                    cardLink = linkUrl;
                } else {
                    cardLink = null;
                }
            }

            Link link;
            // If the link mapper returns null for the card link, the raw link url is mapped
            // instead. Only when there is no link url at all does the modal get the empty link.
            if (cardLink == null || (link = this.linkMapper.map(cardLink)) == null) {
                if (linkUrl != null) {
                    link = this.linkMapper.map(linkUrl);
                } else {
                    link = Link.Empty.INSTANCE;
                }
            }

            String cardContext = JsonHelper.optNullableString("context", data);
            MessageContent.ModalMessage.ModalContext context = cardContext != null ? this.contextMapper.map(cardContext) : null;

            String checkboxText = JsonHelper.optNullableString("checkbox_text", data);
            // has() keeps the checkbox state null when the key is absent, so an unset state
            // differs from false.
            Boolean initialCheckedState = data.has("checkbox_initial_checked") ? data.optBoolean("checkbox_initial_checked") : null;
            return new MessageContent.ModalMessage(messageId, title, message, image, date, false, sanitizedText, link, context, checkboxText, initialCheckedState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    // rethrows checked exceptions (such as URISyntaxException) unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
