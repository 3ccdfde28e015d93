/*
 * Adapts a Kotlin one-argument function that returns Boolean to java.util.function.Predicate; the
 * only constructor takes an ItemEqualityFunction.
 */
package app.notifications;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(ItemEqualityFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // The result is cast to Boolean and unboxed, so a function returning null would throw a
        // NullPointerException here.
        return ((Boolean) tmp0.invoke(obj)).booleanValue();
    }
}
