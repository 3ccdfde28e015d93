/*
 * Singleton view effect that keeps its identity across a Parcel: writing stores a single int, and
 * reading consumes it and returns INSTANCE.
 */
package app.parcel;

import app.dialog.ViewEffect;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FlagParcelable implements ViewEffect {
    public static final FlagParcelable INSTANCE = new FlagParcelable();
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagParcelableCreator();

    public static final class FlagParcelableCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public FlagParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is discarded, but reading it keeps the parcel's position in step with the
            // one int that writeToParcel writes.
            parcel.readInt();
            return FlagParcelable.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public FlagParcelable[] newArray(int size) {
            return new FlagParcelable[size];
        }
    }

    public int describeContents() {
        // Returns 0 because the flattened form holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
