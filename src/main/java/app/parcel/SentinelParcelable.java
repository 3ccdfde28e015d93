/*
 * Stateless view effect kept as one shared instance. Parceling writes only the marker int 1, and
 * unparceling returns INSTANCE, so identity checks against it still hold after a restore.
 */
package app.parcel;

import app.dialog.ViewEffect;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SentinelParcelable implements ViewEffect {
    public static final SentinelParcelable INSTANCE = new SentinelParcelable();
    public static final Parcelable.Creator<SentinelParcelable> CREATOR = new SentinelParcelableCreator();

    public static final class SentinelParcelableCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public SentinelParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Must consume exactly the int written below, or every later value read from the same
            // parcel would be shifted.
            parcel.readInt();
            return SentinelParcelable.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public SentinelParcelable[] newArray(int size) {
            return new SentinelParcelable[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The written value is never inspected on read; only its presence matters.
        out.writeInt(1);
    }
}
