/*
 * Orders non-null comparable values from smallest to largest. One shared raw instance serves every
 * element type, and reversing it returns the descending singleton.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator<T extends Comparable<? super T>> implements Comparator<T> {

    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public int compare(T a, T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public Comparator<T> reversed() {
        // The descending instance is shared, so asking for the reverse never allocates a new
        // comparator.
        return DescendingComparator.DESCENDING;
    }
}
