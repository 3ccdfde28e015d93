package app.ui.notifications;

import core.Unit;

import dialogcontent.StringHolder;

import functions.Function1;

import app.messages.MessageItem;

import runtime.FunctionBase;
import runtime.Intrinsics;

public final class ImageInitializer extends FunctionBase implements Function1<StringHolder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public ImageInitializer(MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke(StringHolder stringHolder) {
        StringHolder image = stringHolder;
        Intrinsics.checkNotNullParameter(image, "$this$image");
        // Copies the toast's image string into the holder. The caller wraps it in a Content.Image.
        image.text = this.$item.image;
        return Unit.INSTANCE;
    }
}
