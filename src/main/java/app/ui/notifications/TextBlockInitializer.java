package app.ui.notifications;

import core.Unit;

import dialogcontent.TextBuilder;

import functions.Function1;

import app.messages.MessageItem;

import runtime.FunctionBase;
import runtime.Intrinsics;

public final class TextBlockInitializer extends FunctionBase implements Function1<TextBuilder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public TextBlockInitializer(MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke(TextBuilder textBuilder) {
        TextBuilder text = textBuilder;
        Intrinsics.checkNotNullParameter(text, "$this$text");
        // Fills the builder with the toast's message. ExtendedContentBuilder uses this for the
        // dialog title.
        text.text = this.$item.message;
        return Unit.INSTANCE;
    }
}
