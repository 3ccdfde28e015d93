/*
 * Builder lambda that sets a TitleHolder's title from UnableToCompleteTextThird. That sets the
 * same resource id as the other unable-to-complete text lambdas, so the title is identical.
 */
package app.ui.messages;

import dialogcontent.ContentTextBuilderKt;
import dialogcontent.TitleHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnableToCompleteBasicThird extends Lambda implements Function1 {

    /**
     * The lambda keeps no state, so one shared INSTANCE serves every caller.
     */
    public static final UnableToCompleteBasicThird INSTANCE = new UnableToCompleteBasicThird();

    @Override
    public final Object invoke(Object object) {
        TitleHolder basic = (TitleHolder) object;
        Intrinsics.checkNotNullParameter(basic, "$this$basic");
        basic.title = ContentTextBuilderKt.buildText(UnableToCompleteTextThird.INSTANCE);
        return Unit.INSTANCE;
    }

    public UnableToCompleteBasicThird() {
        // Arity 1 matches Function1, since invoke takes exactly one TitleHolder.
        super(1);
    }
}
