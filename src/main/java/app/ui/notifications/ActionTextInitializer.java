/*
 * Receiver callback that copies the captured toast's title into a TextBuilder.
 * ExtendedContentBuilder uses it for the dialog message, so the toast title appears as message
 * text.
 */
package app.ui.notifications;

import kotlin.Unit;

import dialogcontent.TextBuilder;

import kotlin.jvm.functions.Function1;

import app.messages.MessageItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTextInitializer extends Lambda implements Function1<TextBuilder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public ActionTextInitializer(MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke(TextBuilder textBuilder) {
        // A null receiver throws before any field is written.
        Intrinsics.checkNotNullParameter(textBuilder, "$this$text");
        textBuilder.text = this.$item.title;
        return Unit.INSTANCE;
    }
}
