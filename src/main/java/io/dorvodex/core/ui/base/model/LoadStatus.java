/*
 * Has the same shape as AppStateModel but is a separate type: four stateless statuses, Idle,
 * Loading, Ready and Failed, each a Parcelable with a shared INSTANCE. Writing puts one int into
 * the parcel, and each Creator reads that int back before returning INSTANCE. Identity therefore
 * survives saving and restoring, so an instanceof check or an == comparison against INSTANCE gives
 * the same answer after a round trip.
 */
package io.dorvodex.core.ui.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Each status is a singleton; parceling writes a placeholder int that is read back and ignored.
 */
@Keep
public abstract class LoadStatus implements Parcelable {
    /**
     * The private constructor restricts subclasses to the four nested classes, so code that checks
     * a LoadStatus can rely on exactly these cases.
     */
    private LoadStatus() {

    }

    public static final class Idle extends LoadStatus {
        /**
         * Callers can rely on reference comparison against INSTANCE; equals is Object identity, so
         * a separately constructed Idle would differ.
         */
        public static final LoadStatus.Idle INSTANCE = new LoadStatus.Idle();
        public static final Parcelable.Creator<LoadStatus.Idle> CREATOR = new LoadStatus.Idle.Creator();

        public Idle() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            // Exactly one int is written and createFromParcel reads exactly one; the two counts
            // must stay equal for parcels that hold several values.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                // The value read is ignored; returning INSTANCE instead of a new object keeps one
                // restored Idle shared by all readers.
                return LoadStatus.Idle.INSTANCE;
            }

            public final Object[] newArray(int size) {
                // Every element of the new array starts as null.
                return new LoadStatus.Idle[size];
            }
        }
    }

    public static final class Loading extends LoadStatus {
        public static final LoadStatus.Loading INSTANCE = new LoadStatus.Loading();
        public static final Parcelable.Creator<LoadStatus.Loading> CREATOR = new LoadStatus.Loading.Creator();

        public Loading() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return LoadStatus.Loading.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new LoadStatus.Loading[size];
            }
        }
    }

    public static final class Ready extends LoadStatus {
        public static final LoadStatus.Ready INSTANCE = new LoadStatus.Ready();
        public static final Parcelable.Creator<LoadStatus.Ready> CREATOR = new LoadStatus.Ready.Creator();

        public Ready() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return LoadStatus.Ready.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new LoadStatus.Ready[size];
            }
        }
    }

    public static final class Failed extends LoadStatus {
        public static final LoadStatus.Failed INSTANCE = new LoadStatus.Failed();
        public static final Parcelable.Creator<LoadStatus.Failed> CREATOR = new LoadStatus.Failed.Creator();

        public Failed() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Failed, like the other statuses, holds no reason; the same INSTANCE is returned
                // whatever was parceled.
                return LoadStatus.Failed.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new LoadStatus.Failed[size];
            }
        }
    }
}
