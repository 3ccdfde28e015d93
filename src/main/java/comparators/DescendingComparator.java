/*
 * Orders non-null comparable values from largest to smallest, and its reversed form is the shared
 * ascending instance.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator<T extends Comparable<? super T>> implements Comparator<T> {

    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public int compare(T a, T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands flips the sign, so compare(1, 2) is positive and larger values
        // sort first.
        return b.compareTo(a);
    }

    @Override
    public Comparator<T> reversed() {
        return AscendingComparator.ASCENDING;
    }
}
