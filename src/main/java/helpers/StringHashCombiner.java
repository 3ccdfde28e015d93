/*
 * Static helpers that fold one string field into a running hash; combineStringHash only forwards
 * to combine, so both give the same result.
 */
package helpers;

/** hashCode fold step for a string field: (acc + hash(value)) * multiplier, null counting 0. */
public final class StringHashCombiner {
    private StringHashCombiner() {}

    /**
     * For value "a" (hash 97), acc 0 and multiplier 31, the result is (0 + 97) * 31 = 3007;
     * overflow wraps as int arithmetic does.
     */
    public static int combine(String value, int acc, int multiplier) { return (acc + (value == null ? 0 : value.hashCode())) * multiplier; }
    public static int combineStringHash(String value, int acc, int multiplier) { return combine(value, acc, multiplier); }
}
