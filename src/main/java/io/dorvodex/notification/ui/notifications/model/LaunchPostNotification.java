/*
 * Stateless singleton message that travels through a Parcel as a single int marker. Unparcelling
 * reads that marker and returns INSTANCE, so every value produced by CREATOR is the same object.
 */
package io.dorvodex.notification.ui.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import contract.Contract;

@Keep
public final class LaunchPostNotification implements Contract {

    public static final LaunchPostNotification INSTANCE = new LaunchPostNotification();

    public static final Parcelable.Creator<LaunchPostNotification> CREATOR = new Parcelable.Creator<LaunchPostNotification>() {
        @Override
        public LaunchPostNotification createFromParcel(Parcel parcel) {
            // The marker written by writeToParcel must be consumed so that the parcel's read
            // position stays aligned with any data that follows. Its value is ignored.
            parcel.readInt();

            return INSTANCE;
        }

        @Override
        public LaunchPostNotification[] newArray(int i) {
            return new LaunchPostNotification[i];
        }
    };

    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private LaunchPostNotification() {}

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
