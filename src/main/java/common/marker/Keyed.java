package common.marker;

import android.os.Parcelable;

/**
 * An object identified by a key.
 *
 * @param <T> the keyed type
 */
public interface Keyed<T> {
    /**
     * @return the key string
     */
    String getKey();

    /**
     * Checks whether the given parcelable matches this object's key.
     *
     * @param parcelable the parcelable to check
     *
     * @return whether it matches
     */
    boolean matches(Parcelable parcelable);
}
