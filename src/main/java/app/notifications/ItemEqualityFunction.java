/*
 * Kotlin lambda class that captures one message content and tests whether its argument equals it,
 * through Intrinsics.areEqual.
 */
package app.notifications;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.messages.MessageItem;

public final class ItemEqualityFunction extends Lambda<Boolean> implements Function1<MessageItem.MessageContent, Boolean> {
    public final MessageItem.MessageContent $item;

    public ItemEqualityFunction(MessageItem.MessageContent messageContent) {
        // super(1) records that the lambda takes one argument.
        super(1);
        this.$item = messageContent;
    }

    @Override
    public final Boolean invoke(MessageItem.MessageContent it) {
        // Two nulls give true and a single null gives false; otherwise it.equals($item) decides.
        return Boolean.valueOf(Intrinsics.areEqual(it, this.$item));
    }
}
