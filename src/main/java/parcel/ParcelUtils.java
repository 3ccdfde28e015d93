/*
 * Splits list parceling into a size write and per-item reads, so callers run the loop themselves.
 */
package parcel;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Parceling helper of the decompiled states: writes a list's size, then the caller writes the items.
 */
public final class ParcelUtils {
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> list, Parcel parcel) {
        // The size is written first, so the reader must read this int before the items or every
        // later field is read out of place.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Reads one item with creator into list; returns the next index (i + step). */
    public static <T> int readIntoList(android.os.Parcelable.Creator<T> creator, Parcel parcel, java.util.List<T> list, int i, int step) {
        list.add(creator.createFromParcel(parcel));
        // Returns i plus step; with step 1 it simply moves the loop on, so i = 3 returns 4.
        return i + step;
    }
}
