/*
 * Converts int codes that stand for enum constants, where a code is the ordinal plus one and zero
 * stands for null.
 */
package app.dispatch;

/**
 * R8's helpers for the enums it stored as int codes (ordinal + 1, 0 for null).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int code) {
        // Zero stands for null and throws NullPointerException; code 3 gives ordinal 2.
        if (code == 0) throw new NullPointerException();
        return code - 1;
    }

    /** The codes of an enum with n constants, in declaration order. */
    public static int[] values(int n) {
        // For n = 3 this yields {1, 2, 3}, and n = 0 gives an empty array.
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) codes[i] = i + 1;
        return codes;
    }

    /** The hash code of the enum constant; a code names one constant, so the code serves. */
    public static int hash(int code) {
        // Integer.hashCode returns the value itself, so code 2 hashes to 2.
        return Integer.hashCode(code);
    }
}
