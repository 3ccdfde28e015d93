package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Rebuilds SingleValue from a parcel written with the string in field 1.
 */
public final class SingleValueCreator implements Parcelable.Creator {

    /**
     * Implemented in order to generate objects from Parcel containers.
     *
     * @param parcel {@link Parcel}
     * @return {@link SingleValue}
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Fields are read until the header's end position; any field other than 1 is skipped,
        // which lets newer writers add fields.
        int end = ParcelReader.readHeaderEnd(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                // If field 1 is absent, str stays null and SingleValue gets null.
                str = ParcelReader.readString(parcel, header);
            }
        }
        // Fails if reading overran the declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SingleValue(str);
    }

    /**
     * Implemented in order to generate arrays from Parcel containers.
     *
     * @param size Integer.
     * @return {@link SingleValue[]}
     */
    @Override
    public Object[] newArray(int size) {
        return new SingleValue[size];
    }
}
