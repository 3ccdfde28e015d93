/*
 * Adapts a two-argument Kotlin function into a Java Comparator, with the function's returned
 * number used as the comparison result.
 */
package app.geometry;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {
    public final Function2 compareFunction;
    
    @Override
    public final int compare(Object o1, Object o2) {
        Function2 tmp0 = compareFunction;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // The function returns a boxed Number, so its int value becomes the sign that sorting
        // uses.
        return ((Number) tmp0.invoke(o1, o2)).intValue();
    }
    
    /**
     * Only ContourAreaOrder can be passed in.
     */
    public FunctionComparator(ContourAreaOrder compareFunction) {
        this.compareFunction = compareFunction;
    }
}
