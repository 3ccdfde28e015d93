/*
 * For {"a":"x"}, key a gives x; for {"a":null} or an object without a, it gives null.
 */
package util;

import org.json.JSONObject;

/** JSON helpers of the push mappers. */
public final class JsonHelper {
    /** The string under key, or null when the key is missing or JSON null (optString would give ""). */
    public static String optNullableString(String key, JSONObject json) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
