/*
 * Checks how NotificationMapper dispatches a push data map on its "type" key. "modal" yields a
 * ModalMessage, "app" yields a chat event, and any other type yields the Placeholder. The modal
 * mapper gets the scheme "dorvo" for deep links and a regex for form addresses, which decide
 * whether a link becomes Deep or TypeForm.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.messages.MessageItem;
import app.uri.StringToLinkMapper;
import io.dorvodex.core.messaging.model.MessageId;
import io.dorvodex.core.ui.base.model.link.Link;
import java.util.Map;
import notification.mapping.AppNotificationMapper;
import notification.mapping.ModalContextMapper;
import notification.mapping.ModalNotificationMapper;
import notification.mapping.NotificationMapper;
import notification.mapping.ToastNotificationMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** A push's data payload mapped by type (modal, app, other), as the messaging service hands it on. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class PushPayloadMappingTest {
    private final NotificationMapper mapper = new NotificationMapper(
            new ModalNotificationMapper("dorvo", new ModalContextMapper(), new StringToLinkMapper("dorvo", "https://form\\.example/.*")),
            new ToastNotificationMapper(), new AppNotificationMapper());

    @Test
    public void modalPushBecomesADialogMessageWithItsLinkAndCheckbox() {
        // Every value arrives as a string, as in a push data payload: record_id becomes a
        // NotificationId, and the context JSON string is parsed for its level.
        Object item = mapper.map(Map.of("type", "modal", "record_id", "5", "title", "T", "message", "M",
                "button_page", "objectives", "button_text", "Go", "checkbox_text", "Ok?", "context", "{\"level\":3}"));
        MessageItem.MessageContent.ModalMessage modal = (MessageItem.MessageContent.ModalMessage) item;
        assertEquals(5, ((MessageId.NotificationId) modal.messageId).notificationId);
        assertEquals("T", modal.title);
        assertEquals("M", modal.message);
        assertEquals("Go", modal.buttonText);
        assertEquals("Ok?", modal.checkboxText);
        assertEquals(Integer.valueOf(3), modal.context.level);
        assertTrue(modal.link instanceof Link.Deep);
        assertEquals("dorvo://objectives", ((Link.Deep) modal.link).uri.toString());
        // With bulk_id instead of record_id the id is a BulkId. A link_url matching the form
        // pattern gives a TypeForm link, and its button text comes from link_text.
        MessageItem.MessageContent.ModalMessage web = (MessageItem.MessageContent.ModalMessage) mapper.map(
                Map.of("type", "modal", "bulk_id", "9", "link_url", "https://form.example/x", "link_text", "Survey"));
        assertEquals(9, ((MessageId.BulkId) web.messageId).bulkId);
        assertTrue(web.link instanceof Link.TypeForm);
        assertEquals("Survey", web.buttonText);
    }

    @Test
    public void appPushWithANewChatMessageSetsTheChatBadgeOthersAreIgnored() {
        // The string "true" under is_internal becomes the boolean local flag.
        assertTrue(((MessageItem.ChatEvent.ChatAction.NewChatMessage) mapper.map(Map.of("type", "app", "what", "new_chat_message", "is_internal", "true"))).local);
        // Any other "what" under type app maps to the ChatReady singleton.
        assertSame(MessageItem.ChatEvent.ChatAction.ChatReady.INSTANCE, mapper.map(Map.of("type", "app", "what", "other")));
        assertSame(MessageItem.Placeholder.INSTANCE, mapper.map(Map.of("type", "unknown")));
    }
}
