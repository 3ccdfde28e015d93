/*
 * Field-less parcelable, passed as the token to PhoneVerificationCallbacks.onCodeSent.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

final public class EmptyParcelable extends parcel.AbstractParcelable {

    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the header is written and then closed, leaving an empty body.
        int headerStart = serialization.ParcelWriter.beginObjectHeader(dest, 20293);
        serialization.ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
