/*
 * Defines a closed set of four stateless app states, Idle, Loading, Ready and Failed, that can
 * travel in a Bundle or Intent as Parcelables. Each subclass holds a shared INSTANCE and a Creator
 * that returns that INSTANCE when unparceling. A restored state is therefore the same object as
 * the one written and can be compared by reference.
 */
package io.dorvodex.core.ui.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Each state is a singleton; parceling writes a placeholder int that is read back and ignored.
 */
@Keep
public abstract class AppStateModel implements Parcelable {
    /**
     * The private constructor means only the nested classes here can extend AppStateModel, which
     * keeps the set of states fixed.
     */
    private AppStateModel() {

    }

    public static final class Idle extends AppStateModel {
        /**
         * Since equals is inherited from Object, only this instance matches after a parcel round
         * trip; an object made with the public constructor would not.
         */
        public static final AppStateModel.Idle INSTANCE = new AppStateModel.Idle();
        public static final Parcelable.Creator<AppStateModel.Idle> CREATOR = new AppStateModel.Idle.Creator();

        public Idle() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            // Changing what is written here needs the matching change in Creator.createFromParcel,
            // which consumes exactly one int.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Reading the int moves the parcel past this object, so any values written after
                // it in the same parcel are read from the right position.
                parcel.readInt();
                return AppStateModel.Idle.INSTANCE;
            }

            public final Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // expects for array reads.
                return new AppStateModel.Idle[size];
            }
        }
    }

    public static final class Loading extends AppStateModel {
        public static final AppStateModel.Loading INSTANCE = new AppStateModel.Loading();
        public static final Parcelable.Creator<AppStateModel.Loading> CREATOR = new AppStateModel.Loading.Creator();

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
                return AppStateModel.Loading.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new AppStateModel.Loading[size];
            }
        }
    }

    public static final class Ready extends AppStateModel {
        public static final AppStateModel.Ready INSTANCE = new AppStateModel.Ready();
        public static final Parcelable.Creator<AppStateModel.Ready> CREATOR = new AppStateModel.Ready.Creator();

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
                return AppStateModel.Ready.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new AppStateModel.Ready[size];
            }
        }
    }

    public static final class Failed extends AppStateModel {
        /**
         * Failed carries no error detail; any cause has to be kept outside this object.
         */
        public static final AppStateModel.Failed INSTANCE = new AppStateModel.Failed();
        public static final Parcelable.Creator<AppStateModel.Failed> CREATOR = new AppStateModel.Failed.Creator();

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
                return AppStateModel.Failed.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new AppStateModel.Failed[size];
            }
        }
    }
}
