/*
 * Singleton one-argument lambda run on a TextBuilder receiver. It sets the builder's text resource
 * to the generic error message and returns Unit. A null receiver throws NullPointerException.
 */
package app.signature.ui;

import app.selrovex.android.R;
import dialogcontent.TextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenericErrorTextConfig extends Lambda implements Function1 {

    public static final GenericErrorTextConfig INSTANCE = new GenericErrorTextConfig();

    public GenericErrorTextConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextBuilder textBuilder = (TextBuilder) obj;
        Intrinsics.checkNotNullParameter(textBuilder, "$this$text");
        textBuilder.resId = R.string.dialog_message_generic_error;
        return Unit.INSTANCE;
    }
}
