/*
 * Describes what the roll screen can show: the initial state before loading, an idle state holding
 * the loaded pictures, and an error state holding the failure. Each state is parcelable, and each
 * creator reads fields back in the order they were written. Idle and Error compare by their single
 * field, so states with equal content are equal.
 */
package io.dorvodex.scanner.ui.roll;

import helpers.ParcelUtils;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * View states of the fragment.
 */
@Keep
public abstract class RollViewState implements ViewState {

    private RollViewState() {}

    public RollViewState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends RollViewState {
        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();

        /**
         * Pictures in gallery order; non-null. An empty list is a valid state, and the state
         * observer reacts to it by leaving the screen.
         */
        public final List<ScannedPictureModel> galleryContent;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) obj;
            if (!Intrinsics.areEqual(this.galleryContent, idle.galleryContent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.galleryContent.hashCode();
        }

        @Override
        public final String toString() {
            return "Idle(galleryContent=" + this.galleryContent + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The creator reads an int count first, so this call must write the list size before
            // the pictures; each picture then writes its own fields. For two pictures, the parcel
            // holds the count 2 followed by both pictures' data.
            Iterator i = ParcelUtils.writeSizeAndIterate(this.galleryContent, out);
            while (i.hasNext()) {
                ((ScannedPictureModel) i.next()).writeToParcel(out, flags);
            }
        }

        public Idle(List<ScannedPictureModel> list) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(list, "galleryContent");
            this.galleryContent = list;
        }

        public static final class IdleCreator implements Parcelable.Creator<Idle> {
            @Override
            public final Idle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                ArrayList<ScannedPictureModel> arrayList = new ArrayList<>(readInt);
                int i = 0;
                // The loop stops only when the counter returned by readNext equals the count read
                // above. A count of 0 skips the loop and yields an Idle state with an empty list.
                while (i != readInt) {
                    i = ParcelUtils.readNext(ScannedPictureModel.CREATOR, parcel, arrayList, i, 1);
                }
                return new Idle(arrayList);
            }

            @Override
            public final Idle[] newArray(int i) {
                return new Idle[i];
            }
        }
    }

    public static final class Error extends RollViewState {
        public static final Parcelable.Creator<Error> CREATOR = new ErrorCreator();

        /**
         * The failure; never null. It is parcelled through Java serialization, so anything it
         * holds must be serializable for writing to succeed.
         */
        public final Throwable throwable;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Throwable inherits equals from Object, so two errors are equal only when they hold
            // the same throwable object, unless that throwable overrides equals.
            if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(throwable=" + this.throwable + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }

        public Error(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public static final class ErrorCreator implements Parcelable.Creator<Error> {
            @Override
            public final Error createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The throwable read back is a new object. A null result would fail the
                // constructor's non-null check.
                return new Error((Throwable) parcel.readSerializable());
            }

            @Override
            public final Error[] newArray(int i) {
                return new Error[i];
            }
        }
    }


    public static final class Initial extends RollViewState {
        /**
         * Singleton used as the view model's first state and returned by the creator.
         */
        public static final Initial INSTANCE = new Initial();

        public static final Parcelable.Creator<Initial> CREATOR = new InitialCreator();

        public Initial() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one int that the creator reads and discards, as the load intent does.
            out.writeInt(1);
        }

        public static final class InitialCreator implements Parcelable.Creator<Initial> {
            @Override
            public final Initial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final Initial[] newArray(int i) {
                return new Initial[i];
            }
        }
    }
}
