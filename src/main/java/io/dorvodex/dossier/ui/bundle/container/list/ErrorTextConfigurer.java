/*
 * A shared one-argument function that sets a TextBuilder's resource id to the generic error
 * message and returns Unit, as Function1 requires an Object result.
 */
package io.dorvodex.dossier.ui.bundle.container.list;

import app.selrovex.android.R;

import kotlin.Unit;

import dialogcontent.TextBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextConfigurer extends Lambda implements Function1 {
    public static final ErrorTextConfigurer INSTANCE = new ErrorTextConfigurer();

    @Override
    public final Object invoke(Object value) {
        TextBuilder builder = (TextBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$text");
        builder.resId = R.string.error_message_generic;
        return Unit.INSTANCE;
    }

    public ErrorTextConfigurer() {
        super(1);
    }
}
