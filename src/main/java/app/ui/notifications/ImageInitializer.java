/*
 * Receiver callback that copies the captured toast's image string into a StringHolder's text.
 * ExtendedContentBuilder runs it on a fresh holder and reads the text back to build the dialog's
 * Content.Image.
 */
package app.ui.notifications;

import kotlin.Unit;

import dialogcontent.StringHolder;

import kotlin.jvm.functions.Function1;

import app.messages.MessageItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInitializer extends Lambda implements Function1<StringHolder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;

    public ImageInitializer(MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
    }

    @Override
    public final Unit invoke(StringHolder stringHolder) {
        StringHolder image = stringHolder;
        // A null receiver throws before the image is copied.
        Intrinsics.checkNotNullParameter(image, "$this$image");
        image.text = this.$item.image;
        return Unit.INSTANCE;
    }
}
