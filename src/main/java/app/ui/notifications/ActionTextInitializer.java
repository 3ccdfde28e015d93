package app.ui.notifications;

import core.Unit;

import dialogcontent.TextBuilder;

import functions.Function1;

import app.messages.MessageItem;

import runtime.FunctionBase;
import runtime.Intrinsics;

public final class ActionTextInitializer extends FunctionBase implements Function1<TextBuilder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public ActionTextInitializer(MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke(TextBuilder textBuilder) {
        Intrinsics.checkNotNullParameter(textBuilder, "$this$text");
        // Fills the builder with the toast's title. ExtendedContentBuilder uses this for the
        // dialog message.
        textBuilder.text = this.$item.title;
        return Unit.INSTANCE;
    }
}
