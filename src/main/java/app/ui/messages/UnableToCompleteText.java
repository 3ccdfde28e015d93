/*
 * Builder lambda that points a TextBuilder at the unable-to-complete-operation string resource and
 * returns Unit.
 */
package app.ui.messages;

import app.selrovex.android.R;
import dialogcontent.TextBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnableToCompleteText extends Lambda implements Function1 {

    public static final UnableToCompleteText INSTANCE = new UnableToCompleteText();

    @Override
    public final Object invoke(Object object) {
        TextBuilder text = (TextBuilder) object;
        Intrinsics.checkNotNullParameter(text, "$this$text");
        // Only resId is set; every other TextBuilder field keeps its prior value.
        text.resId = R.string.error_message_unable_to_complete_operation;
        return Unit.INSTANCE;
    }

    public UnableToCompleteText() {
        // Arity 1 matches Function1, since invoke takes exactly one TextBuilder receiver.
        super(1);
    }
}
