/*
 * Text block that points a dialog text at the "unable to complete operation" string resource. It
 * keeps no state, so the single INSTANCE is shared.
 */
package app.navigation;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextBuilder extends Lambda<Unit> implements Function1<TextBuilder, Unit> {
    public static final ErrorTextBuilder INSTANCE = new ErrorTextBuilder();

    public ErrorTextBuilder() {
        super(1);
    }

    @Override
    public final Unit invoke(TextBuilder textBuilder) {
        TextBuilder textBuilder2 = textBuilder;
        Intrinsics.checkNotNullParameter(textBuilder2, "$this$text");
        // Only the resource id is stored, and the string is resolved later wherever the text is
        // shown.
        textBuilder2.resId = R.string.error_message_unable_to_complete_operation;
        return Unit.INSTANCE;
    }
}
