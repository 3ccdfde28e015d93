package app.dialog;

import android.os.Parcelable;

/**
 * What the user asked a screen's view model to do; every intent must be Parcelable.
 */
public interface ViewIntent extends Parcelable {
    /** The intent that asks for nothing (a button or item without an action). */
    final class Empty implements ViewIntent {
        public static final Empty INSTANCE = new Empty();
        public static final Creator<Empty> CREATOR = new Creator<Empty>() {
            public Empty createFromParcel(android.os.Parcel in) { return INSTANCE; }
            public Empty[] newArray(int size) { return new Empty[size]; }
        };
        public int describeContents() { return 0; }
        public void writeToParcel(android.os.Parcel out, int flags) {}
    }
}
