/*
 * Helpers for enums kept as int codes, where 0 stands for null, and for writing a collection's
 * size ahead of its elements.
 */
package common;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * The small steps R8 had outlined out of the Parcelable classes and out of the entities whose enums
 * it stored as int codes (ordinal + 1, 0 for null).
 */
public final class ParcelUtils {
    /**
     * A code's name sits at index code - 1, so code 1 gives "NONE" and code 4 gives
     * "NETWORK_ERROR".
     */
    private static final String[] ERROR_NAMES = {"NONE", "AUTH_TOKEN_ERROR", "GENERIC_ERROR", "NETWORK_ERROR"};

    private ParcelUtils() {}

    /** Kotlin's not-null parameter check on an enum held as an int code. */
    public static void checkNotNull(int code, String name) {
        if (code == 0) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** The name of an InitAppEntity error code. */
    public static String errorName(int code) {
        // Any code outside 1..4, such as 0 or 5, gives the text "null" and does not throw.
        return code >= 1 && code <= ERROR_NAMES.length ? ERROR_NAMES[code - 1] : "null";
    }

    /** Writes the size of the collection, then hands back its iterator for the elements. */
    public static <T> Iterator<T> parcelableIterator(Collection<T> items, Parcel parcel) {
        // The size goes first so the reader knows how many elements follow; the caller writes each
        // element from the returned iterator.
        parcel.writeInt(items.size());
        return items.iterator();
    }
}
