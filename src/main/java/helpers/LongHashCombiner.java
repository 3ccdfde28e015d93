/*
 * Folds a long field into a running hash; all three methods compute the same value.
 */
package helpers;

/** hashCode fold step for a long field: (acc + Long.hashCode(value)) * multiplier. */
public final class LongHashCombiner {
    private LongHashCombiner() {}

    /**
     * Long.hashCode XORs the two 32-bit halves, so combine(1L, 2, 31) gives (2 + 1) * 31 = 93.
     */
    public static int combine(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
    public static int combineLong(long value, int acc, int multiplier) { return combine(value, acc, multiplier); }
    public static int addLongHash(long value, int acc, int multiplier) { return combine(value, acc, multiplier); }
}
