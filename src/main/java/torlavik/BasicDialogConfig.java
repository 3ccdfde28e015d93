/*
 * Stateless Function1 used as a builder block: given a TitleHolder, it sets the title to text
 * built by GenericErrorTextConfig and returns Unit.
 */
package torlavik;

import dialogcontent.ContentTextBuilderKt;
import dialogcontent.TitleHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BasicDialogConfig extends Lambda implements Function1 {

    /**
     * Single shared instance, created once when the class loads; it holds no state, so it can be
     * reused.
     */
    public static final BasicDialogConfig instance;

    static {
        instance = new BasicDialogConfig();
    }

    public BasicDialogConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object holder) {
        TitleHolder titleHolder = (TitleHolder) holder;
        Intrinsics.checkNotNullParameter(titleHolder, "$this$basic");
        titleHolder.title = ContentTextBuilderKt.buildText(GenericErrorTextConfig.instance);
        return Unit.INSTANCE;
    }
}
