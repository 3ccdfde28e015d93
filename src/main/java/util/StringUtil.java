/*
 * Static helpers only; the private constructor blocks instances.
 */
package util;

/** Text helpers for what the bindings show. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The trimmed name for a title, or null when there is none (the caller then shows its default title). */
    public static String toDisplayTitle(String name) {
        // Null and whitespace-only input both end as null: " Home " becomes "Home", and "   "
        // becomes null.
        String t = name == null ? "" : name.trim();
        return t.isEmpty() ? null : t;
    }
}
