/*
 * Parcels a list as its size followed by its items. The writer writes the size and returns the
 * iterator, so the caller writes each item. The reader adds one item per call and returns the
 * advanced counter for the caller's loop. The other methods only delegate.
 */
package helpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

/** List parcel steps: the size, then each item inline (R8 outlines of the list states' writeToParcel/createFromParcel). */
public final class ParcelUtils {
    private ParcelUtils() {}

    /**
     * Items are not written here; the caller must write one per iterator element, or the size will
     * not match what follows it.
     */
    public static Iterator writeListAndIterate(List list, Parcel out) { out.writeInt(list.size()); return list.iterator(); }
    public static Iterator writeSizeAndIterate(List list, Parcel out) { return writeListAndIterate(list, out); }
    public static Iterator writeList(List list, Parcel out) { return writeListAndIterate(list, out); }

    /** Reads one item into list and returns index + step. */
    public static int readItemInto(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) { list.add(creator.createFromParcel(parcel)); return index + step; }
    public static Iterator writeSizeAndIterator(List list, Parcel out) { return writeListAndIterate(list, out); }
    /**
     * Like readItemInto: with index 0 and step 1 it adds one item and returns 1, and the caller
     * stops once it reaches the size read from the parcel.
     */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) { return readItemInto(creator, parcel, list, index, step); }
    public static int readIntoList(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) { return readItemInto(creator, parcel, list, index, step); }
    public static int readItem(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) { return readItemInto(creator, parcel, list, index, step); }
    public static int readNext(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) { return readItemInto(creator, parcel, list, index, step); }
}
