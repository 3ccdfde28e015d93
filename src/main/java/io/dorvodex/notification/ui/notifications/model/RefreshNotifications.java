/*
 * Stateless singleton message that crosses a Parcel as one int marker. Reading it back consumes
 * the marker and returns the shared INSTANCE, so unparcelled copies never differ.
 */
package io.dorvodex.notification.ui.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import contract.Contract;

@Keep
public final class RefreshNotifications implements Contract {

    public static final RefreshNotifications INSTANCE = new RefreshNotifications();

    public static final Parcelable.Creator<RefreshNotifications> CREATOR = new Parcelable.Creator<RefreshNotifications>() {
        @Override
        public RefreshNotifications createFromParcel(Parcel parcel) {
            // Consumes the int written by writeToParcel so the parcel's position stays correct for
            // later reads. The value itself is discarded.
            parcel.readInt();

            return INSTANCE;
        }

        @Override
        public RefreshNotifications[] newArray(int i) {
            return new RefreshNotifications[i];
        }
    };

    /**
     * Private constructor, so INSTANCE is the only object created here.
     */
    private RefreshNotifications() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only a marker is written; the singleton carries no state.
        out.writeInt(1);
    }
}
