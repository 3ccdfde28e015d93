/*
 * Handles an incoming push message. It maps the message data to a message item and drops
 * placeholder and chat-ready items. Otherwise it rebroadcasts every data entry as an extra on a
 * local PushActionIntent. The boolean result reports whether a broadcast was sent; a failure while
 * building or sending is logged and returns false instead of propagating.
 */
package notifications;

import android.content.Context;

import app.mapping.Mapper;
import app.messages.MessageItem;
import app.push.PushActionIntent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Map;

import logging.AppLog;

import com.google.firebase.messaging.RemoteMessage;

import pushhandling.NotificationHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultNotificationHandler implements NotificationHandler {

    public final Context context;
    public final Mapper<Map<String, String>, MessageItem> mapper;

    public DefaultNotificationHandler(Context context, Mapper<Map<String, String>, MessageItem> mapOfStringsToNotificationModelMapper) {
        Intrinsics.checkNotNullParameter(mapOfStringsToNotificationModelMapper, "mapOfStringsToNotificationModelMapper");
        this.context = context;
        this.mapper = mapOfStringsToNotificationModelMapper;
    }

    @Override
    public final boolean handle(RemoteMessage remoteMessage) {
        // The mapped item is used only to decide whether to broadcast; the broadcast itself
        // carries the raw data.
        MessageItem messageItem = this.mapper.map(remoteMessage.getData());
        // These two items return false with no broadcast, and any other mapped item goes on to the
        // broadcast.
        if (Intrinsics.areEqual(messageItem, MessageItem.Placeholder.INSTANCE) || Intrinsics.areEqual(messageItem, MessageItem.ChatEvent.ChatAction.ChatReady.INSTANCE)) {
            return false;
        }
        try {
            PushActionIntent pushActionIntent = new PushActionIntent();
            // Extras copy the raw data map entry by entry, so receivers read the original string
            // keys and values; an empty map still sends an intent with no extras.
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                pushActionIntent.putExtra(entry.getKey(), entry.getValue());
            }
            // The broadcast stays inside the app process, and true is returned as soon as it is
            // handed off.
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(pushActionIntent);
            return true;
        } catch (Exception e) {
            AppLog.Logger logger = AppLog.LOGGER;
            logger.tag("DefaultNotificationHandler");
            logger.error("Failed to broadcast notification intent", e);
            return false;
        }
    }
}
