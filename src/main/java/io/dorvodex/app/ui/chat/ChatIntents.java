package io.dorvodex.app.ui.chat;

/** For Kotlin callers: Kotlin can't tell ChatViewIntent.Empty from the Empty that app.dialog.ViewIntent declares. */
final class ChatIntents {
    static ChatViewIntent empty() {
        return ChatViewIntent.Empty.INSTANCE;
    }
}
