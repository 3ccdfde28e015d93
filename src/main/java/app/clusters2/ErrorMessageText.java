/*
 * A stateless one-argument function, shared through INSTANCE, that points a text builder at the
 * generic error message string resource and returns Unit.
 */
package app.clusters2;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ErrorMessageText
        extends Lambda
        implements Function1 {

    public static final ErrorMessageText INSTANCE = new ErrorMessageText();

    public ErrorMessageText() {
        // 1 is the function's arity.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextBuilder t = (TextBuilder) o;
        Intrinsics.checkNotNullParameter(t, "$this$text");
        t.resId = R.string.error_message_generic;
        return Unit.INSTANCE;
    }
}
