/*
 * Receiver callback that copies the captured toast's message into a TextBuilder.
 * ExtendedContentBuilder uses it for the dialog title, so the toast message becomes the title
 * text.
 */
package app.ui.notifications;

import kotlin.Unit;

import dialogcontent.TextBuilder;

import kotlin.jvm.functions.Function1;

import app.messages.MessageItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextBlockInitializer extends Lambda implements Function1<TextBuilder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public TextBlockInitializer(MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke(TextBuilder textBuilder) {
        TextBuilder text = textBuilder;
        // A null receiver throws before the text is set.
        Intrinsics.checkNotNullParameter(text, "$this$text");
        text.text = this.$item.message;
        return Unit.INSTANCE;
    }
}
