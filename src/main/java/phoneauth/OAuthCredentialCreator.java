package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.u1_2;

import parcel.ParcelReader;

/**
 * Create OAuthCredential type from Parcel.
 */
public final class OAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        String idToken = null;
        String accessToken = null;
        String rawNonce = null;
        u1_2 webCredential = null;
        String pendingToken = null;
        String oauthSecret = null;
        String oauthUri = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    idToken = ParcelReader.readString(parcel, header);
                    break;
                case '\u0002':
                    accessToken = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    rawNonce = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    webCredential = ParcelReader.readParcelable(parcel, header, u1_2.CREATOR);
                    break;
                case '\u0005':
                    pendingToken = ParcelReader.readString(parcel, header);
                    break;
                case '\u0006':
                    oauthSecret = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    oauthUri = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new OAuthCredential(idToken, accessToken, rawNonce, webCredential, pendingToken, oauthSecret, oauthUri);
    }

    @Override
    public Object[] newArray(int size) {
        return new OAuthCredential[size];
    }
}
