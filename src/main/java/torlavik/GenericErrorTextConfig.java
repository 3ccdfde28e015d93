/*
 * Stateless Function1 that points a TextBuilder at the generic error message string resource;
 * BasicDialogConfig passes it to buildText for its title.
 */
package torlavik;

import dialogcontent.TextBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selrovex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GenericErrorTextConfig extends Lambda implements Function1 {

    public static final GenericErrorTextConfig instance;

    static {
        instance = new GenericErrorTextConfig();
    }

    public GenericErrorTextConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object text) {
        TextBuilder textConfig = (TextBuilder) text;
        Intrinsics.checkNotNullParameter(textConfig, "$this$text");
        // The field is set in place on the builder passed in; nothing comes back but Unit.
        textConfig.resId = R.string.dialog_message_generic_error;
        return Unit.INSTANCE;
    }
}
