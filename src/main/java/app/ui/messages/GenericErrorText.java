/*
 * Builder lambda that points a TextBuilder at the generic error string resource and returns Unit.
 */
package app.ui.messages;

import app.selrovex.android.R;
import dialogcontent.TextBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenericErrorText extends Lambda implements Function1 {

    public static final GenericErrorText INSTANCE = new GenericErrorText();

    @Override
    public final Object invoke(Object object) {
        TextBuilder text = (TextBuilder) object;
        Intrinsics.checkNotNullParameter(text, "$this$text");
        // Only resId is set; every other field of the TextBuilder keeps its prior value.
        text.resId = R.string.error_message_generic;
        return Unit.INSTANCE;
    }

    public GenericErrorText() {
        // Arity 1 matches Function1, since invoke takes exactly one receiver.
        super(1);
    }
}
