/*
 * Text-builder block that sets the downloading-message string resource on the TextBuilder it
 * receives and returns Unit, so it works as a receiver-style configuration callback.
 */
package io.dorvodex.app.ui.documents.list;

import dialogcontent.TextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadingMessageText extends Lambda implements Function1 {
    public static final DownloadingMessageText INSTANCE = new DownloadingMessageText();

    public DownloadingMessageText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final TextBuilder builder = (TextBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$text");
        // Only resId is set, and the builder passed in is changed in place rather than a new value
        // being returned.
        builder.resId = app.selrovex.android.R.string.home_document_downloading_message;
        return Unit.INSTANCE;
    }
}
