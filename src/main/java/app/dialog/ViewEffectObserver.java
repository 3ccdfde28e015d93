/*
 * Function reference to BaseFragment.observeViewEffect, bound to the fragment given at
 * construction. invoke casts each value to ViewEffect and passes it on.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEffectObserver extends FunctionReferenceImpl implements Function1 {
    public ViewEffectObserver(Object obj) {
        super(1, obj, BaseFragment.class, "observeViewEffect", "observeViewEffect(Lio/dorvodex/core/ui/base/ViewEffect;)V", 0);
    }

    public final Object invoke(Object obj) {
        ViewEffect viewEffect = (ViewEffect) obj;
        // A null effect throws here before it reaches the fragment.
        Intrinsics.checkNotNullParameter(viewEffect, "p0");
        ((BaseFragment) this.receiver).observeViewEffect(viewEffect);
        return Unit.INSTANCE;
    }
}
