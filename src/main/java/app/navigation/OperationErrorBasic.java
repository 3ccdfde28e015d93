/*
 * Fills a dialog's title from OperationErrorText, which points at the "unable to complete
 * operation" string resource. INSTANCE is a shared stateless lambda used as a receiver block by
 * the dialog builder.
 */
package app.navigation;

import dialogcontent.ContentTextBuilderKt;
import dialogcontent.TitleHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperationErrorBasic extends Lambda<Unit> implements Function1<TitleHolder, Unit> {
    public static final OperationErrorBasic INSTANCE = new OperationErrorBasic();

    public OperationErrorBasic() {
        super(1);
    }

    @Override
    public final Unit invoke(TitleHolder titleHolder) {
        TitleHolder titleHolder2 = titleHolder;
        Intrinsics.checkNotNullParameter(titleHolder2, "$this$basic");
        // The title holds a text whose resource id is resolved only when the dialog is shown.
        titleHolder2.title = ContentTextBuilderKt.buildText(OperationErrorText.INSTANCE);
        return Unit.INSTANCE;
    }
}
