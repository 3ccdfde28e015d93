/*
 * Defines the intents the multipurpose dialog sends to its view model, as Parcelable values that
 * also implement ViewIntent. Dismiss, Confirm and Done are payload-free singletons: each writes
 * one int marker and is read back as its INSTANCE, so identity comparison survives parceling.
 * Checkbox carries the checked flag, stored in the parcel as 1 or 0, and compares by value.
 */
package io.dorvodex.dialog.multipurpose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.ViewIntent;

@Keep
public abstract class MultiPurposeViewIntent implements ViewIntent {
    /**
     * Reached only through the marker constructor, which every subclass calls with null.
     */
    private MultiPurposeViewIntent() {}

    // Used by the subclasses; the marker is always null.
    public MultiPurposeViewIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dismiss extends MultiPurposeViewIntent {
        /**
         * Dismiss has no equals override, so identity is its only comparison.
         */
        public static final Dismiss INSTANCE = new Dismiss();
        public static final Parcelable.Creator<Dismiss> CREATOR = new Creator();

        public Dismiss() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int, which must stay paired with the single readInt in createFromParcel.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker is discarded and the shared instance returned, so identity checks
                // hold after a round trip.
                parcel.readInt();
                return Dismiss.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Dismiss[size];
            }
        }
    }

    public static final class Confirm extends MultiPurposeViewIntent {
        /**
         * Singleton compared by identity, like Dismiss.
         */
        public static final Confirm INSTANCE = new Confirm();
        public static final Parcelable.Creator<Confirm> CREATOR = new Creator();

        public Confirm() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One-int placeholder, matched by exactly one read below.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The read advances the parcel, then the shared instance is returned.
                return Confirm.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Confirm[size];
            }
        }
    }

    public static final class Checkbox extends MultiPurposeViewIntent {
        public static final Parcelable.Creator<Checkbox> CREATOR = new Creator();
        /**
         * The only data this variant carries. It sets both equality and the parcel contents.
         */
        public final boolean isChecked;

        public Checkbox(boolean isChecked) {
            super(null);
            this.isChecked = isChecked;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Checkbox)) {
                return false;
            }
            Checkbox other = (Checkbox) o;
            return isChecked == other.isChecked;
        }

        @Override
        public final int hashCode() {
            // Agrees with equals: true hashes to 1 and false to 0.
            return isChecked ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "Checkbox(isChecked=" + isChecked + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Encodes the flag as an int, 1 for checked and 0 for unchecked.
            out.writeInt(isChecked ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero value decodes as checked. A parcel holding 2 would therefore also
                // become Checkbox(true).
                return new Checkbox(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Checkbox[size];
            }
        }
    }

    public static final class Done extends MultiPurposeViewIntent {
        /**
         * Singleton that ViewStateObserver sends after publishing a checkbox result.
         */
        public static final Done INSTANCE = new Done();
        public static final Parcelable.Creator<Done> CREATOR = new Creator();

        public Done() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // One-int placeholder, read back by the single readInt in createFromParcel.
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The discarded marker read keeps later parcel data aligned.
                parcel.readInt();
                return Done.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Done[size];
            }
        }
    }
}
