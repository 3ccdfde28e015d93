/*
 * Defines the base type of the intents sent to a screen's view model. It adds one stateless None
 * intent whose parcel form holds no data.
 */
package app.dialog;

import android.os.Parcelable;

/**
 * What the user asked a screen's view model to do; every intent must be Parcelable.
 */
public interface ViewIntent extends Parcelable {
    /** The intent that asks for nothing (a button or item without an action); not Empty, which
     * would hide the Empty intents of the screens' own intent classes from Kotlin. */
    final class None implements ViewIntent {
        public static final None INSTANCE = new None();
        public static final Creator<None> CREATOR = new Creator<None>() {
            // Reading from a parcel always returns the shared INSTANCE, so identity checks against
            // None.INSTANCE still hold after a Bundle round trip.
            public None createFromParcel(android.os.Parcel in) { return INSTANCE; }
            public None[] newArray(int size) { return new None[size]; }
        };
        public int describeContents() { return 0; }
        public void writeToParcel(android.os.Parcel out, int flags) {}
    }
}
