/*
 * Defines the parcelable actions a scan screen can emit, grouped under five abstract branches:
 * Started, Editing, Loaded, Failed and Dismissed. Actions that carry no data are singletons that
 * write one marker int and are rebuilt by returning their shared INSTANCE, so such an action comes
 * back from a Parcel as the identical object. Actions that carry data hold a Uri, a
 * RenneNorContent or an ErrorResult, and each creator reads these back in the same order its
 * writeToParcel wrote them. Data-carrying actions compare, hash and print by their fields.
 */
package io.dorvodex.app.ui.signature.scan;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewIntent;

import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;

import result.ErrorResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Root of every scan action; it declares no members itself, so each concrete subclass supplies its
 * own describeContents, writeToParcel and CREATOR.
 */
public abstract class ScanAction implements ViewIntent {
    /**
     * Groups the three data-free run controls; none has fields, so each is used through a single
     * shared instance.
     */
    public static abstract class Started extends ScanAction {
        public static final class Start extends Started {
            /**
             * The object StartCreator hands back; no equals is overridden, so comparisons against
             * it are by identity.
             */
            public static final Start INSTANCE = new Start();
            public static final Parcelable.Creator<Start> CREATOR = new StartCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Writes a marker so the parcel holds exactly one int for this action;
                // StartCreator reads exactly one int back, and the two must stay in step or every
                // later read from the same parcel shifts.
                out.writeInt(1);
            }

            public static final class StartCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Consumes the marker int; its value is ignored, only advancing the read
                    // position matters.
                    parcel.readInt();
                    // Returns the shared object rather than a new one, so identity checks against
                    // INSTANCE still hold after unparcelling.
                    return Start.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    // Returns an array typed as Start[], so code that casts the result to Start[]
                    // succeeds; a size of 0 gives an empty array.
                    return new Start[size];
                }
            }
        }

        public static final class Stop extends Started {
            public static final Stop INSTANCE = new Stop();
            public static final Parcelable.Creator<Stop> CREATOR = new StopCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Same one-int marker scheme as Start; StopCreator consumes the int and returns
                // the shared INSTANCE.
                out.writeInt(1);
            }

            public static final class StopCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Stop.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Stop[size];
                }
            }
        }

        public static final class Pause extends Started {
            public static final Pause INSTANCE = new Pause();
            public static final Parcelable.Creator<Pause> CREATOR = new PauseCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Same one-int marker scheme as Start; PauseCreator consumes the int and returns
                // the shared INSTANCE.
                out.writeInt(1);
            }

            public static final class PauseCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Pause.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Pause[size];
                }
            }
        }
    }
    /**
     * Groups actions that carry a captured Uri together with the content that goes with it.
     */
    public static abstract class Editing extends ScanAction {
        public static final class Edit extends Editing {
            public static final Parcelable.Creator<Edit> CREATOR = new EditCreator();
            /**
             * Parcelled first through writeParcelable, which stores the class name along with the
             * value, so a null here is written and read back as null.
             */
            public final Uri capturedUri;
            public final RenneNorContent content;

            public Edit(Uri capturedUri, RenneNorContent content) {
                super();
                this.capturedUri = capturedUri;
                this.content = content;
            }

            public static final class EditCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Reads the Uri first, resolving its class through this class's loader, then
                    // lets RenneNorContent.CREATOR read the content's fields from the following
                    // position, mirroring the write order exactly.
                    return new Edit(
                            (Uri)parcel.readParcelable(Edit.class.getClassLoader()),
                            RenneNorContent.CREATOR.createFromParcel(parcel)
                    );
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Edit[size];
                }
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
                if (!(o instanceof Edit)) {
                    return false;
                }
                Edit other = (Edit) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
                // the fields are compared by value, Uri first and content second.
                if (!Intrinsics.areEqual(this.capturedUri, other.capturedUri)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.content, other.content)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                // Combines the two field hashes as 31 times the Uri hash plus the content hash;
                // for hashes 2 and 5 that gives 67. Both fields have hashCode called directly, so
                // both must be non-null here.
                int h = this.capturedUri.hashCode();
                return (h * 31) + this.content.hashCode();
            }
            @Override
            public final String toString() {
                return "Edit(capturedUri=" + this.capturedUri + ", content=" + this.content + ')';
            }
            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // The Uri goes first with its class name, then the content writes its own fields
                // with no header; EditCreator must read in this exact order.
                out.writeParcelable(this.capturedUri, flags);
                this.content.writeToParcel(out, flags);
            }
        }
    }
    /**
     * Groups the two outcomes of loading: content that arrived or an error.
     */
    public static abstract class Loaded extends ScanAction {
        public static final class Content extends Loaded {
            public static final Parcelable.Creator<Content> CREATOR = new ContentCreator();
            public final RenneNorContent content;

            public Content(RenneNorContent content) {
                super();
                this.content = content;
            }

            public static final class ContentCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    return new Content(RenneNorContent.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Content[size];
                }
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
                if (!(o instanceof Content)) {
                    return false;
                }
                Content other = (Content) o;
                if (!Intrinsics.areEqual(this.content, other.content)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                // The hash is just the content's hash, so a Content hashes the same as the
                // RenneNorContent it wraps; content must be non-null.
                return this.content.hashCode();
            }
            @Override
            public final String toString() {
                return "Content(content=" + this.content + ')';
            }
            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Writes only the content's own fields; ContentCreator hands the parcel straight
                // to RenneNorContent.CREATOR.
                this.content.writeToParcel(out, flags);
            }
        }

        /**
         * Loading failure carrying an ErrorResult; it has the same shape as Failed.Error but a
         * different parent, so an instanceof check on Loaded or Failed tells the two apart.
         */
        public static final class Error extends Loaded {
            public static final Parcelable.Creator<Error> CREATOR = new ErrorCreator();
            public final ErrorResult error;

            public Error(ErrorResult error) {
                super();
                this.error = error;
            }

            public static final class ErrorCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Reads the ErrorResult written by writeParcelable, resolving its concrete
                    // class through this class's loader; an error written as null reads back as
                    // null.
                    return new Error((ErrorResult)parcel.readParcelable(Error.class.getClassLoader()));
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Error[size];
                }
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
                // Only a Loaded.Error passes this check; a Failed.Error holding an equal
                // ErrorResult is still not equal, since the two Error classes are unrelated.
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(this.error, other.error)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }
            @Override
            public final String toString() {
                return "Error(error=" + this.error + ')';
            }
            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Stores the error together with its class name so ErrorCreator can rebuild the
                // concrete ErrorResult type.
                out.writeParcelable(this.error, flags);
            }
        }
    }
    /**
     * Groups failure actions: an error to report, or a data-free Reset.
     */
    public static abstract class Failed extends ScanAction {
        public static final class Error extends Failed {
            public static final Parcelable.Creator<Error> CREATOR = new ErrorCreator();
            public final ErrorResult error;

            public Error(ErrorResult error) {
                super();
                this.error = error;
            }

            public static final class ErrorCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Same read as Loaded.Error's creator; the error's class is found through this
                    // class's loader.
                    return new Error((ErrorResult)parcel.readParcelable(Error.class.getClassLoader()));
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Error[size];
                }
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
                // Mirror of the Loaded.Error check: a Loaded.Error never equals this one even with
                // an equal error.
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(this.error, other.error)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }
            @Override
            public final String toString() {
                return "Error(error=" + this.error + ')';
            }
            @Override
            public final void writeToParcel(Parcel out, int flags) {
                out.writeParcelable(this.error, flags);
            }
        }
        /**
         * Data-free singleton that uses the same one-int marker scheme as Start, restored as the
         * shared INSTANCE.
         */
        public static final class Reset extends Failed {
            public static final Reset INSTANCE = new Reset();
            public static final Parcelable.Creator<Reset> CREATOR = new ResetCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                out.writeInt(1);
            }

            public static final class ResetCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Reset.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Reset[size];
                }
            }
        }
    }
    /**
     * Groups the two Dismissed actions, both data-free singletons that parcel as one marker int.
     */
    public static abstract class Dismissed extends ScanAction {
        public static final class Completed extends Dismissed {
            public static final Completed INSTANCE = new Completed();
            public static final Parcelable.Creator<Completed> CREATOR = new CompletedCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                out.writeInt(1);
            }

            public static final class CompletedCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    // Returns the shared object, so Completed and Cancelled stay distinguishable
                    // by identity after a parcel round trip.
                    return Completed.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Completed[size];
                }
            }
        }

        public static final class Cancelled extends Dismissed {
            public static final Cancelled INSTANCE = new Cancelled();
            public static final Parcelable.Creator<Cancelled> CREATOR = new CancelledCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Same one-int marker as Completed; CancelledCreator reads exactly one int before
                // returning INSTANCE.
                out.writeInt(1);
            }

            public static final class CancelledCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return Cancelled.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Cancelled[size];
                }
            }
        }
    }
}
