/*
 * Defines a parcelable error carrying a message and an optional cause, with three variants: Init,
 * Capture and Crop. Each variant compares, hashes and prints by message and cause. Each writes the
 * message and then the cause to a Parcel, and its Creator reads them back in that order to rebuild
 * the same variant. Init and Capture keep their own copies of both values and override the getters
 * to return them, while Crop relies on the base fields and getters.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorResult implements Parcelable {
    /**
     * Set once by the constructor; the base class does not check the message for null, the
     * variants do.
     */
    public final String message;
    public final Throwable cause;

    public ErrorResult(final String message, final Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    public static final class Init extends ErrorResult {
        /**
         * These hide the base fields while holding the same values; the overridden getters read
         * these, so any change must keep both in step.
         */
        public final String message;
        public final Throwable cause;

        public Init(final String message, final Throwable cause) {
            super(message, cause);
            // Runs after super, so a null message is still passed to the base constructor before
            // this check throws.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        /**
         * Android looks up the static CREATOR field by name to unparcel this type, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<Init> CREATOR = new Init.Creator();

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public final Throwable getCause() {
            return cause;
        }

        @Override
        public final String toString() {
            return "Init(message=" + this.getMessage() + ", cause=" + this.getCause() + ')';
        }

        @Override
        public final int hashCode() {
            // Example: message "a" (hash 97) with no cause gives 97 * 31 + 0 = 3007.
            return this.getMessage().hashCode() * 31
                    + (this.getCause() == null ? 0 : this.getCause().hashCode());
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Init)) return false;
            final Init init = (Init) other;
            // Intrinsics.areEqual is null-safe, so two null causes compare equal.
            if (!Intrinsics.areEqual(this.getMessage(), init.getMessage())) return false;
            return Intrinsics.areEqual(this.getCause(), init.getCause());
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The order, string then serializable, must match the reads in
            // Creator.createFromParcel.
            parcel.writeString(message);
            // The cause travels by Java serialization; a null cause is written and read back as
            // null.
            parcel.writeSerializable(cause);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the string read back is null, the constructor's not-null check throws.
                return new Init(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                // Gives Parcelable arrays of the right element type.
                return new Init[size];
            }
        }
    }

    public static final class Capture extends ErrorResult {
        /**
         * Same layout as Init: separate copies of message and cause that the getters below read.
         */
        public final String message;
        public final Throwable cause;

        public Capture(final String message, final Throwable cause) {
            super(message, cause);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public static final Parcelable.Creator<Capture> CREATOR = new Capture.Creator();

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final Throwable getCause() {
            return cause;
        }

        @Override
        public final String toString() {
            return "Capture(message=" + this.getMessage() + ", cause=" + this.getCause() + ')';
        }

        @Override
        public final int hashCode() {
            return this.getMessage().hashCode() * 31
                    + (this.getCause() == null ? 0 : this.getCause().hashCode());
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Capture)) return false;
            final Capture capture = (Capture) other;
            if (!Intrinsics.areEqual(this.getMessage(), capture.getMessage())) return false;
            return Intrinsics.areEqual(this.getCause(), capture.getCause());
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(message);
            parcel.writeSerializable(cause);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Capture(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Capture[size];
            }
        }
    }
    /**
     * Error raised while turning the captured picture into the signature file; the same shape as
     * Capture.
     */
    public static final class Crop extends ErrorResult {
        /**
         * Required by Android to unparcel Crop, in the same way as Init's CREATOR.
         */
        public static final Parcelable.Creator<Crop> CREATOR = new Crop.Creator();

        public Crop(final String message, final Throwable cause) {
            // Stores both values in the base fields only; the inherited getters return them.
            super(message, cause);
            Intrinsics.checkNotNullParameter(message, "message");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String toString() {
            return "Crop(message=" + this.getMessage() + ", cause=" + this.getCause() + ')';
        }

        @Override
        public final int hashCode() {
            return this.getMessage().hashCode() * 31
                    + (this.getCause() == null ? 0 : this.getCause().hashCode());
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Crop)) return false;
            final Crop crop = (Crop) other;
            return Intrinsics.areEqual(this.getMessage(), crop.getMessage())
                    && Intrinsics.areEqual(this.getCause(), crop.getCause());
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Uses the getters because Crop has no fields of its own; the order matches
            // createFromParcel.
            parcel.writeString(getMessage());
            parcel.writeSerializable(getCause());
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the message and then the cause, as written by writeToParcel.
                return new Crop(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Crop[size];
            }
        }
    }
}
