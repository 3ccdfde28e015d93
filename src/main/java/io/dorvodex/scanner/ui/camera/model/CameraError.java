/*
 * Models camera-screen failures as an abstract Parcelable type with eight nested final subclasses,
 * each wrapping a non-null Throwable. Every subclass follows one pattern. Its constructor passes
 * the throwable to the base through the marker constructor and keeps its own reference. Equality
 * and hashing rely only on that throwable. A static CREATOR rebuilds the instance from a Parcel.
 * The parcel payload is only the serialized throwable, so which subclass comes back is decided by
 * the CREATOR that reads it, not by the payload.
 */
package io.dorvodex.scanner.ui.camera.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class CameraError implements Parcelable {
    /**
     * Base copy of the throwable. Each subclass stores the same reference in its own field and
     * overrides getThrowable to return that field.
     */
    private final Throwable throwable;

    /**
     * Debug wraps its throwable for parcelling. writeToParcel serializes the whole throwable
     * graph, including cause and stack trace, so anything non-serializable inside it makes the
     * write throw a RuntimeException.
     */
    public static final class Debug extends CameraError {
        public static final Creator<Debug> CREATOR = new DebugCreator();
        public final Throwable throwable;

        public static final class DebugCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If readSerializable yields null, the Debug constructor's null check throws. A
                // serialized object that is not a Throwable fails the cast with
                // ClassCastException.
                return new Debug((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                // Returns a Debug array of the requested length with every slot null, as
                // Parcelable array reading expects.
                return new Debug[i];
            }
        }

        public Debug(Throwable throwable) {
            // Java requires the super call first, so the base field is set before the null check
            // runs. A null argument still throws before the object is returned.
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            // Identical references are equal. Otherwise the other object must be a Debug whose
            // throwable is equal to this one. Throwable keeps identity equality, so two Debug
            // values wrapping separate exceptions with the same message are not equal.
            if (this != obj) {
                if (obj instanceof Debug) {
                    if (Intrinsics.areEqual(this.throwable, ((Debug) obj).throwable)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals because both use only the throwable, which is non-null after
            // construction, so this call cannot throw.
            return this.throwable.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text such as Debug(throwable=java.io.IOException: x), with the inner part
            // coming from the throwable's toString.
            return "Debug(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            // Zero because the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The flags argument is ignored. Reading the parcel back yields a Debug holding a
            // deserialized copy of the throwable, which is a new instance and so not equal to this
            // one.
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * CameraInit repeats the Debug pattern. Its equals tests the exact class, so it never equals a
     * Debug or any other subclass that wraps the same throwable.
     */
    public static final class CameraInit extends CameraError {
        public static final Creator<CameraInit> CREATOR = new CameraInitCreator();
        public final Throwable throwable;

        public static final class CameraInitCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Assumes the parcel was written by CameraInit.writeToParcel; any other serialized
                // type fails this cast.
                return new CameraInit((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new CameraInit[i];
            }
        }

        public CameraInit(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CameraInit) {
                    // Example: two CameraInit values built from one exception instance are equal
                    // and share a hash code, but a CameraInit and a Generic built from that same
                    // instance are not equal.
                    if (Intrinsics.areEqual(this.throwable, ((CameraInit) obj).throwable)) {
                        return true;
                    }
                }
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
            return "CameraInit(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * CreateFolder has the same layout: a non-null throwable, equality based on it, and the
     * serialized throwable as the whole parcel payload.
     */
    public static final class CreateFolder extends CameraError {
        public static final Creator<CreateFolder> CREATOR = new CreateFolderCreator();
        public final Throwable throwable;

        public static final class CreateFolderCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CreateFolder((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new CreateFolder[i];
            }
        }

        public CreateFolder(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Keeps its own reference, so this getThrowable can be final while the base
            // getThrowable stays overridable.
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CreateFolder) {
                    if (Intrinsics.areEqual(this.throwable, ((CreateFolder) obj).throwable)) {
                        return true;
                    }
                }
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
            return "CreateFolder(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * Generic adds no behaviour beyond the shared pattern. Which subclass wraps a given throwable
     * is decided by whoever constructs it, not by the throwable's type.
     */
    public static final class Generic extends CameraError {
        public static final Creator<Generic> CREATOR = new GenericCreator();
        public final Throwable throwable;

        public static final class GenericCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Generic((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new Generic[i];
            }
        }

        public Generic(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Generic) {
                    // areEqual is null-safe, but both throwables are non-null here because every
                    // constructor rejects null.
                    if (Intrinsics.areEqual(this.throwable, ((Generic) obj).throwable)) {
                        return true;
                    }
                }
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
            return "Generic(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * PictureCapture follows the shared pattern. Like its siblings, it survives a parcel round
     * trip only if its throwable serializes successfully.
     */
    public static final class PictureCapture extends CameraError {
        public static final Creator<PictureCapture> CREATOR = new PictureCaptureCreator();
        public final Throwable throwable;

        public static final class PictureCaptureCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PictureCapture((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new PictureCapture[i];
            }
        }

        public PictureCapture(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PictureCapture) {
                    if (Intrinsics.areEqual(this.throwable, ((PictureCapture) obj).throwable)) {
                        return true;
                    }
                }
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
            return "PictureCapture(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * SaveDocument follows the shared pattern, with its own CREATOR that must be used to read what
     * its writeToParcel wrote.
     */
    public static final class SaveDocument extends CameraError {
        public static final Creator<SaveDocument> CREATOR = new SaveDocumentCreator();
        public final Throwable throwable;

        public static final class SaveDocumentCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SaveDocument((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new SaveDocument[i];
            }
        }

        public SaveDocument(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SaveDocument) {
                    if (Intrinsics.areEqual(this.throwable, ((SaveDocument) obj).throwable)) {
                        return true;
                    }
                }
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
            return "SaveDocument(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * UpdateGallery follows the shared pattern. Equality and hash code depend only on the wrapped
     * throwable's identity.
     */
    public static final class UpdateGallery extends CameraError {
        public static final Creator<UpdateGallery> CREATOR = new UpdateGalleryCreator();
        public final Throwable throwable;

        public static final class UpdateGalleryCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UpdateGallery((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new UpdateGallery[i];
            }
        }

        public UpdateGallery(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UpdateGallery) {
                    if (Intrinsics.areEqual(this.throwable, ((UpdateGallery) obj).throwable)) {
                        return true;
                    }
                }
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
            return "UpdateGallery(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * UploadDocument follows the shared pattern, and its CREATOR reads back only the serialized
     * throwable.
     */
    public static final class UploadDocument extends CameraError {
        public static final Creator<UploadDocument> CREATOR = new UploadDocumentCreator();
        public final Throwable throwable;

        public static final class UploadDocumentCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UploadDocument((Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new UploadDocument[i];
            }
        }

        public UploadDocument(Throwable throwable) {
            super(throwable, null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UploadDocument) {
                    if (Intrinsics.areEqual(this.throwable, ((UploadDocument) obj).throwable)) {
                        return true;
                    }
                }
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
            return "UploadDocument(throwable=" + this.throwable + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.throwable);
        }
    }

    /**
     * Private, so this constructor is reachable only from inside this class and its nested
     * classes.
     */
    private CameraError(Throwable throwable) {
        this.throwable = throwable;
    }

    // Entry point for the subclasses; the marker is always passed as null
    public CameraError(Throwable throwable, DefaultConstructorMarker marker) {
        this(throwable);
    }

    /**
     * Returns the base field. Each of the eight nested subclasses overrides this method to return
     * its own field, which holds the same reference.
     */
    public Throwable getThrowable() {
        return this.throwable;
    }
}
