/*
 * Single shared function that sets the generic error message string resource on the `TextBuilder`
 * it receives and returns `Unit`. Callers can pass `INSTANCE` wherever a text-configuring lambda
 * is expected.
 */
package io.dorvodex.dossier.ui.bundle.list;

import dialogcontent.TextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenericErrorTextBuilder extends Lambda implements Function1 {
    public static final GenericErrorTextBuilder INSTANCE = new GenericErrorTextBuilder();

    public GenericErrorTextBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextBuilder $receiver = (TextBuilder) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$text");
        $receiver.resId = app.selrovex.android.R.string.error_message_generic;
        return Unit.INSTANCE;
    }
}
