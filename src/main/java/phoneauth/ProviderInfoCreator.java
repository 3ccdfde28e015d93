package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Create EmailLinkRequest type from Parcel.
 */
public final class ProviderInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    first = ParcelReader.readString(parcel, header);
                    break;
                case '\u0002':
                    second = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    third = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    fourth = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EmailLinkRequest(first, second, third, fourth, flag);
    }

    @Override
    public Object[] newArray(int size) {
        return new EmailLinkRequest[size];
    }
}
