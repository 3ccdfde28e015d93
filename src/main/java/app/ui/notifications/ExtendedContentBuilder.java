/*
 * Fills a DialogContentHolder from one captured toast message. The title and message each come
 * from a TextBuilder callback, the image from a StringHolder filled by ImageInitializer, and the
 * confirm action is an ActionClickHandler bound to the same delegate and toast.
 */
package app.ui.notifications;

import kotlin.Unit;

import dialogcontent.ContentTextBuilderKt;
import dialogcontent.DialogContentHolder;
import dialogcontent.StringHolder;

import kotlin.jvm.functions.Function1;

import io.dorvodex.core.ui.common.Content;

import app.messages.MessageItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedContentBuilder extends Lambda implements Function1<DialogContentHolder, Unit> {
    public final /* synthetic */ MessageItem.MessageContent.ToastMessage $item;
    public final /* synthetic */ DefaultNotificationsViewModelDelegate this$0;

    public ExtendedContentBuilder(DefaultNotificationsViewModelDelegate defaultNotificationsViewModelDelegate, MessageItem.MessageContent.ToastMessage toastMessage) {
        super(1);
        this.$item = toastMessage;
        this.this$0 = defaultNotificationsViewModelDelegate;
    }

    @Override
    public final Unit invoke(DialogContentHolder dialogContentHolder) {
        DialogContentHolder extended = dialogContentHolder;
        Intrinsics.checkNotNullParameter(extended, "$this$extended");
        // The fields are crossed: the dialog title takes the toast's message text and the dialog
        // message takes the toast's title.
        extended.title = ContentTextBuilderKt.text(new TextBlockInitializer(this.$item));
        extended.message = ContentTextBuilderKt.text(new ActionTextInitializer(this.$item));
        ImageInitializer imageInitializer = new ImageInitializer(this.$item);
        // The image callback runs right away on a fresh holder, and its text becomes the
        // Content.Image's third argument.
        StringHolder imageHolder = new StringHolder();
        imageInitializer.invoke(imageHolder);
        extended.image = new Content.Image(0, null, imageHolder.text, null);
        // Confirming the dialog sends ConsumeNotification for this same toast.
        extended.onConfirm = new ActionClickHandler(this.this$0, this.$item);
        return Unit.INSTANCE;
    }
}
