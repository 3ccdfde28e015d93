/*
 * Models the camera screen's state as a fixed set of immutable variants under one abstract base,
 * each of which writes itself to and rebuilds itself from an Android Parcel. The base class holds
 * the six values that all variants share and exposes them through getters. Each variant except
 * Initial stores its own public copies of the values it accepts and overrides the matching getters
 * to return those copies. Idle, Running, AppSettings and Editing carry the same five values, Error
 * adds a CameraError, and Exit carries only a ScannerResult. Each variant's writeToParcel writes
 * its fields in a fixed order, and its Creator reads them back in that same order.
 */
package io.dorvodex.scanner.ui.camera;

import app.dialog.ViewState;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dorvodex.scanner.ui.camera.model.CameraError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import scanner.ScannerContent;
import scanner.ScannerResult;

/**
 * Camera View state
 */
@Keep
public abstract class CameraViewState implements ViewState {

    /**
     * Read through the base getters. A variant that overrides a getter answers from its own field
     * instead, and its constructor fills that field from the same argument it passes here, so both
     * hold the same value.
     */
    private final Uri pictureFolder;
    /**
     * Declared as List<Uri> although the constructor accepts List<? extends Uri>. The list object
     * passed in is kept by reference, not copied, so later changes to that list show through this
     * state.
     */
    private final List<Uri> galleryContent;
    /**
     * Only Error passes a non-null value here. The other constructors pass null, so getError
     * returns null for those variants.
     */
    private final CameraError error;
    private final String documentName;
    /**
     * Initial and Exit both fix content to ScannerContent.Empty.INSTANCE. Initial also fixes
     * result to ScannerResult.None.INSTANCE, while Exit passes its own result through.
     */
    private final ScannerContent content;
    private final ScannerResult result;

    /**
     * The constructor is private, so only the nested classes declared in this file can extend the
     * base. Each variant constructor calls it first and only runs its own null checks afterwards.
     */
    private CameraViewState(
            Uri pictureFolder,
            List<? extends Uri> galleryContent,
            CameraError error,
            String documentName,
            ScannerContent content,
            ScannerResult result
    ) {
        this.pictureFolder = pictureFolder;
        // This is an unchecked cast. Generic types are erased at runtime, so no check happens and
        // the same list object is stored.
        this.galleryContent = (List<Uri>) galleryContent;
        this.error = error;
        this.documentName = documentName;
        this.content = content;
        this.result = result;

    }

    /**
     * Initial and Exit do not override this getter, so both answer ScannerContent.Empty.INSTANCE
     * here.
     */
    public ScannerContent getContent() {
        return content;
    }

    /**
     * Returns null for Initial and Exit, and for any other variant built with no document name.
     */
    @Nullable
    public String getDocumentName() {
        return documentName;
    }

    /**
     * Non-null only for Error, whose override returns its own field.
     */
    @Nullable
    public CameraError getError() {
        return error;
    }

    /**
     * Exit, like Initial, returns the EmptyList.INSTANCE object that it handed to the base
     * constructor.
     */
    public List<Uri> getGalleryContent() {
        return galleryContent;
    }

    @Nullable
    public Uri getPictureFolder() {
        return pictureFolder;
    }

    /**
     * Initial answers ScannerResult.None.INSTANCE through this getter. Every other variant
     * overrides it with its own field.
     */
    public ScannerResult getResult() {
        return result;
    }

    /**
     * A pure type test that looks at no field. It is true only for Editing and false for every
     * other variant.
     */
    public final boolean isEditing() {
        return this instanceof Editing;
    }

    /**
     * True only for Running, whatever values its fields hold.
     */
    public final boolean isRunningAction() {
        return this instanceof Running;
    }

    /**
     * A state with no data of its own. Its parcel form is a single int. It does not override
     * equals, so equality is by identity: a second instance made with the public constructor is
     * not equal to INSTANCE.
     */
    public static final class Initial extends CameraViewState {

        /**
         * The Creator returns this shared instance, so restoring an Initial from a parcel never
         * makes a new object.
         */
        public static final Initial INSTANCE = new Initial();
        public static final Creator<Initial> CREATOR = new Creator<Initial>() {

            @Override
            public Initial createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");
                // The int that writeToParcel wrote is read and discarded. Reading it moves the
                // parcel position past this state's data before returning.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Initial[] newArray(int size) {
                return new Initial[size];
            }
        };

        /**
         * The constructor is public, so callers can make more instances beside INSTANCE. All of
         * them hold the same fixed values.
         */
        public Initial() {
            // EmptyList.INSTANCE is passed as the gallery list, so getGalleryContent returns that object for
            // this state.
            super(null, EmptyList.INSTANCE, null, null, ScannerContent.Empty.INSTANCE, ScannerResult.None.INSTANCE);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            // The Creator ignores the value it reads back. What matters is that exactly one int is
            // written and exactly one is read.
            out.writeInt(1);
        }
    }

    /**
     * A state that carries only a ScannerResult. The other base values are fixed: no folder, an
     * empty gallery, no error or name, and empty content.
     */
    public static final class Exit extends CameraViewState {

        /**
         * This field shadows the base result. The constructor passes the same value to both, so
         * the base field and this override agree.
         */
        public final ScannerResult result;

        public static final Creator<Exit> CREATOR = new Creator<Exit>() {

            @Override
            public Exit createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");
                // Reads the single value that writeToParcel wrote. The constructor then rejects a
                // null result with a NullPointerException.
                final ScannerResult result = parcel.readParcelable(Exit.class.getClassLoader());
                return new Exit(result);
            }

            @Override
            public Exit[] newArray(int size) {
                return new Exit[size];
            }
        };

        /**
         * super(...) must come first in Java, so the null check on result runs only after the base
         * fields are set.
         */
        public Exit(@NonNull ScannerResult result) {
            super(null, EmptyList.INSTANCE, null, null, ScannerContent.Empty.INSTANCE, result);
            Objects.requireNonNull(result, "result is null");
            this.result = result;
        }

        @NonNull
        @Override
        public ScannerResult getResult() {
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            // This one value is the whole parcel form, matching the single read in the Creator.
            out.writeParcelable(result, flags);
        }

        /**
         * Equal only to another Exit with an equal result. An Idle holding the same result is not
         * equal, because the instanceof Exit test fails.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Exit)) {
                return false;
            }
            return Objects.equals(result, ((Exit) other).result);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: two Exits with equal results give the same hash. result is
            // non-null, so no null branch is needed.
            return result.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Exit(result=" + result + ")";
        }
    }

    /**
     * A state with folder, gallery, name, content and result but no error. Running, AppSettings
     * and Editing use exactly the same fields and parcel layout and differ only in type.
     */
    public static final class Idle extends CameraViewState {

        public static final Creator<Idle> CREATOR = new Creator<Idle>() {

            @Override
            public Idle createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");

                // Reads in this order: folder, gallery size, each gallery Uri, name, content,
                // result. This matches writeToParcel. Changing the order on one side alone would
                // misread every value after the change.
                final Uri pictureFolder = parcel.readParcelable(Idle.class.getClassLoader());

                // Example: a gallery of two Uris was written as the int 2 followed by two
                // parcelables, so the loop below runs twice. A size of 0 gives an empty list.
                final int size = parcel.readInt();
                // A new ArrayList is built here, so the restored state does not share its list
                // with the state that was written.
                final List<Uri> uris = new ArrayList<Uri>(size);
                for (int i = 0; i != size; i++) {
                    final Uri item = parcel.readParcelable(Idle.class.getClassLoader());
                    uris.add(item);
                }

                final String documentName = parcel.readString();
                final ScannerContent content = parcel.readParcelable(Idle.class.getClassLoader());
                final ScannerResult result = parcel.readParcelable(Idle.class.getClassLoader());

                // The documentName read above may be null. content and result must be non-null or
                // the constructor throws.
                return new Idle(pictureFolder, uris, documentName, content, result);
            }

            @Override
            public Idle[] newArray(int size) {
                return new Idle[size];
            }
        };
        /**
         * Public fields that hold the same values passed to the base constructor. The overridden
         * getters below read these fields.
         */
        public final Uri pictureFolder;
        public final List<Uri> galleryContent;
        public final String documentName;
        public final ScannerContent content;
        public final ScannerResult result;

        public Idle(
                @Nullable Uri pictureFolder,
                @NonNull List<? extends Uri> galleryContent,
                @Nullable String documentName,
                @NonNull ScannerContent content,
                @NonNull ScannerResult result
        ) {
            super(
                    pictureFolder,
                    galleryContent,
                    null,
                    documentName,
                    content,
                    result
            );
            // pictureFolder and documentName may be null. The three references checked here must
            // not be, and a null among them throws a NullPointerException.
            Objects.requireNonNull(galleryContent, "galleryContent is null");
            Objects.requireNonNull(content, "content is null");
            Objects.requireNonNull(result, "result is null");
            this.pictureFolder = pictureFolder;
            this.galleryContent = (List<Uri>) galleryContent;
            this.documentName = documentName;
            this.content = content;
            this.result = result;
        }

        @Nullable
        @Override
        public Uri getPictureFolder() {
            return pictureFolder;
        }

        @NonNull
        @Override
        public List<Uri> getGalleryContent() {
            return galleryContent;
        }

        @Nullable
        @Override
        public String getDocumentName() {
            return documentName;
        }

        @NonNull
        @Override
        public ScannerContent getContent() {
            return content;
        }

        @NonNull
        @Override
        public ScannerResult getResult() {
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            out.writeParcelable(pictureFolder, flags);

            // The count is written before the Uris so the Creator knows how many to read back.
            out.writeInt(galleryContent.size());
            for (final Uri uri : galleryContent) {
                out.writeParcelable(uri, flags);
            }

            // writeString accepts null and readString returns it, so a missing document name
            // round-trips as null.
            out.writeString(documentName);
            out.writeParcelable(content, flags);
            out.writeParcelable(result, flags);
        }

        /**
         * Compares all five fields. Lists compare element by element in order through List.equals,
         * so the same Uris in a different order make the states unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            final Idle state = (Idle) other;
            return Objects.equals(pictureFolder, state.pictureFolder)
                    && Objects.equals(galleryContent, state.galleryContent)
                    && Objects.equals(documentName, state.documentName)
                    && Objects.equals(content, state.content)
                    && Objects.equals(result, state.result);
        }

        @Override
        public int hashCode() {
            // Folds the fields in equals order with multiplier 31, and a null contributes 0.
            // Example: folder null, gallery hash 1, name null, content hash 2, result hash 3 gives
            // 0, then (1+0)*31=31, then (31+0)*31=961, then (2+961)*31=29853, and finally
            // 3+29853=29856. int overflow wraps silently.
            int hash = (pictureFolder == null ? 0 : pictureFolder.hashCode()) * 31;
            hash = (galleryContent.hashCode() + hash) * 31;
            hash = (hash + (documentName != null ? documentName.hashCode() : 0)) * 31;
            hash = (content.hashCode() + hash) * 31;
            return result.hashCode() + hash;
        }

        @NonNull
        @Override
        public String toString() {
            return "Idle("
                    + "pictureFolder=" + pictureFolder
                    + ", galleryContent=" + galleryContent
                    + ", documentName=" + documentName
                    + ", content=" + content
                    + ", result=" + result
                    + ")";
        }

        // Values whose bit is set in the mask are taken from the given state, the others are cleared
        @NonNull
        @CheckResult
        public static Idle copy(
                Idle state,
                @Nullable ScannerContent content,
                @Nullable ScannerResult result,
                int mask
        ) {
            // Mask bits: 1 is folder, 2 is gallery, 4 is name, 8 is content, 0x10 is result. For
            // bits 8 and 0x10, a clear bit takes the argument instead of null. Example: mask 0x1F
            // copies every field, while 0x17 keeps all fields but takes content from the argument.
            // Higher bits are ignored.
            final Uri pictureFolder = (mask & 1) != 0 ? state.pictureFolder : null;
            final List<Uri> galleryContent = (mask & 2) != 0 ? state.galleryContent : null;
            final String documentName = (mask & 4) != 0 ? state.documentName : null;
            // When bit 8 is clear the content argument is used, and a null argument is then
            // rejected by the constructor.
            final ScannerContent newContent = (mask & 8) != 0 ? state.content : content;
            final ScannerResult newResult = (mask & 0x10) != 0 ? state.result : result;
            return new Idle(pictureFolder, galleryContent, documentName, newContent, newResult);
        }
    }

    /**
     * Same fields and parcel layout as Idle. isRunningAction is true only for this type. equals
     * tests instanceof Running, so an Idle and a Running with equal fields are not equal.
     */
    public static final class Running extends CameraViewState {

        public static final Creator<Running> CREATOR = new Creator<Running>() {

            @Override
            public Running createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");

                // Reads in the same order that writeToParcel below writes: folder, size, Uris,
                // name, content, result.
                final Uri pictureFolder = parcel.readParcelable(Running.class.getClassLoader());

                // Example: size 3 means three Uri parcelables follow. Each is read with this
                // class's loader and added in order.
                final int size = parcel.readInt();
                final List<Uri> uris = new ArrayList<Uri>(size);
                for (int i = 0; i != size; i++) {
                    final Uri item = parcel.readParcelable(Running.class.getClassLoader());
                    uris.add(item);
                }

                final String documentName = parcel.readString();
                final ScannerContent content = parcel.readParcelable(Running.class.getClassLoader());
                final ScannerResult result = parcel.readParcelable(Running.class.getClassLoader());

                return new Running(pictureFolder, uris, documentName, content, result);
            }

            @Override
            public Running[] newArray(int size) {
                return new Running[size];
            }
        };
        /**
         * These fields back the overridden getters and equal the values passed to the base
         * constructor.
         */
        public final Uri pictureFolder;
        public final List<Uri> galleryContent;
        public final String documentName;
        public final ScannerContent content;
        public final ScannerResult result;

        public Running(
                @Nullable Uri pictureFolder,
                @NonNull List<? extends Uri> galleryContent,
                @Nullable String documentName,
                @NonNull ScannerContent content,
                @NonNull ScannerResult result
        ) {
            super(
                    pictureFolder,
                    galleryContent,
                    null,
                    documentName,
                    content,
                    result
            );
            // These checks run after super(...) because Java requires the super call first. folder
            // and name stay nullable.
            Objects.requireNonNull(galleryContent, "galleryContent is null");
            Objects.requireNonNull(content, "content is null");
            Objects.requireNonNull(result, "result is null");
            this.pictureFolder = pictureFolder;
            this.galleryContent = (List<Uri>) galleryContent;
            this.documentName = documentName;
            this.content = content;
            this.result = result;
        }

        @Nullable
        @Override
        public Uri getPictureFolder() {
            return pictureFolder;
        }

        @NonNull
        @Override
        public List<Uri> getGalleryContent() {
            return galleryContent;
        }

        @Nullable
        @Override
        public String getDocumentName() {
            return documentName;
        }

        @NonNull
        @Override
        public ScannerContent getContent() {
            return content;
        }

        @NonNull
        @Override
        public ScannerResult getResult() {
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            out.writeParcelable(pictureFolder, flags);

            // The size goes first so that the Creator's loop knows its count.
            out.writeInt(galleryContent.size());
            for (final Uri uri : galleryContent) {
                out.writeParcelable(uri, flags);
            }

            out.writeString(documentName);
            out.writeParcelable(content, flags);
            out.writeParcelable(result, flags);
        }

        /**
         * All five fields must match. The gallery lists compare by element order.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Running)) {
                return false;
            }
            final Running state = (Running) other;
            return Objects.equals(pictureFolder, state.pictureFolder)
                    && Objects.equals(galleryContent, state.galleryContent)
                    && Objects.equals(documentName, state.documentName)
                    && Objects.equals(content, state.content)
                    && Objects.equals(result, state.result);
        }

        @Override
        public int hashCode() {
            // Uses the same formula as Idle, so equal field values give equal hashes across the
            // two types even though equals says false. The hashCode contract allows this.
            int hash = (pictureFolder == null ? 0 : pictureFolder.hashCode()) * 31;
            hash = (galleryContent.hashCode() + hash) * 31;
            hash = (hash + (documentName != null ? documentName.hashCode() : 0)) * 31;
            hash = (content.hashCode() + hash) * 31;
            return result.hashCode() + hash;
        }

        @NonNull
        @Override
        public String toString() {
            return "Running("
                    + "pictureFolder=" + pictureFolder
                    + ", galleryContent=" + galleryContent
                    + ", documentName=" + documentName
                    + ", content=" + content
                    + ", result=" + result
                    + ")";
        }

        // Values whose bit is set in the mask are taken from the given state, the others are cleared
        @NonNull
        @CheckResult
        public static Running copy(
                Running state,
                @Nullable ScannerContent content,
                @Nullable ScannerResult result,
                int mask
        ) {
            // Bits 1, 2 and 4 keep folder, gallery and name. Bits 8 and 0x10 choose between the
            // state's content or result and the arguments. Example: mask 0x07 keeps the first
            // three fields and takes both content and result from the arguments.
            final Uri pictureFolder = (mask & 1) != 0 ? state.pictureFolder : null;
            final List<Uri> galleryContent = (mask & 2) != 0 ? state.galleryContent : null;
            final String documentName = (mask & 4) != 0 ? state.documentName : null;
            final ScannerContent newContent = (mask & 8) != 0 ? state.content : content;
            final ScannerResult newResult = (mask & 0x10) != 0 ? state.result : result;
            return new Running(pictureFolder, galleryContent, documentName, newContent, newResult);
        }
    }

    /**
     * Same fields and parcel layout as Idle. isEditing and isRunningAction are both false for this
     * type.
     */
    public static final class AppSettings extends CameraViewState {

        public static final Creator<AppSettings> CREATOR = new Creator<AppSettings>() {

            @Override
            public AppSettings createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");

                // Reads in write order: folder, gallery count and Uris, name, content, result.
                final Uri pictureFolder = parcel.readParcelable(AppSettings.class.getClassLoader());

                // A count of 0 skips the loop and restores an empty, new list.
                final int size = parcel.readInt();
                final List<Uri> uris = new ArrayList<Uri>(size);
                for (int i = 0; i != size; i++) {
                    final Uri item = parcel.readParcelable(AppSettings.class.getClassLoader());
                    uris.add(item);
                }

                final String documentName = parcel.readString();
                final ScannerContent content = parcel.readParcelable(AppSettings.class.getClassLoader());
                final ScannerResult result = parcel.readParcelable(AppSettings.class.getClassLoader());

                return new AppSettings(pictureFolder, uris, documentName, content, result);
            }

            @Override
            public AppSettings[] newArray(int size) {
                return new AppSettings[size];
            }
        };
        /**
         * These fields back the overridden getters below.
         */
        public final Uri pictureFolder;
        public final List<Uri> galleryContent;
        public final String documentName;
        public final ScannerContent content;
        public final ScannerResult result;

        public AppSettings(
                @Nullable Uri pictureFolder,
                @NonNull List<? extends Uri> galleryContent,
                @Nullable String documentName,
                @NonNull ScannerContent content,
                @NonNull ScannerResult result
        ) {
            super(
                    pictureFolder,
                    galleryContent,
                    null,
                    documentName,
                    content,
                    result
            );
            // galleryContent, content and result must be non-null. Folder and name may be null.
            Objects.requireNonNull(galleryContent, "galleryContent is null");
            Objects.requireNonNull(content, "content is null");
            Objects.requireNonNull(result, "result is null");
            this.pictureFolder = pictureFolder;
            this.galleryContent = (List<Uri>) galleryContent;
            this.documentName = documentName;
            this.content = content;
            this.result = result;
        }

        @Nullable
        @Override
        public Uri getPictureFolder() {
            return pictureFolder;
        }

        @NonNull
        @Override
        public List<Uri> getGalleryContent() {
            return galleryContent;
        }

        @Nullable
        @Override
        public String getDocumentName() {
            return documentName;
        }

        @NonNull
        @Override
        public ScannerContent getContent() {
            return content;
        }

        @NonNull
        @Override
        public ScannerResult getResult() {
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            out.writeParcelable(pictureFolder, flags);

            // The count precedes the Uris, which the Creator relies on to size its loop.
            out.writeInt(galleryContent.size());
            for (final Uri uri : galleryContent) {
                out.writeParcelable(uri, flags);
            }

            out.writeString(documentName);
            out.writeParcelable(content, flags);
            out.writeParcelable(result, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another AppSettings can be equal. A state of a different type with the same
            // values is not.
            if (!(other instanceof AppSettings)) {
                return false;
            }
            final AppSettings state = (AppSettings) other;
            return Objects.equals(pictureFolder, state.pictureFolder)
                    && Objects.equals(galleryContent, state.galleryContent)
                    && Objects.equals(documentName, state.documentName)
                    && Objects.equals(content, state.content)
                    && Objects.equals(result, state.result);
        }

        @Override
        public int hashCode() {
            // A null folder or null name contributes 0 at its step. Each step multiplies the
            // running sum by 31 before the next field is added.
            int hash = (pictureFolder == null ? 0 : pictureFolder.hashCode()) * 31;
            hash = (galleryContent.hashCode() + hash) * 31;
            hash = (hash + (documentName != null ? documentName.hashCode() : 0)) * 31;
            hash = (content.hashCode() + hash) * 31;
            return result.hashCode() + hash;
        }

        @NonNull
        @Override
        public String toString() {
            return "AppSettings("
                    + "pictureFolder=" + pictureFolder
                    + ", galleryContent=" + galleryContent
                    + ", documentName=" + documentName
                    + ", content=" + content
                    + ", result=" + result
                    + ")";
        }

        // Values whose bit is set in the mask are taken from the given state, the others are cleared
        @NonNull
        @CheckResult
        public static AppSettings copy(
                AppSettings state,
                @Nullable ScannerContent content,
                @Nullable ScannerResult result,
                int mask
        ) {
            // Mask 0x1F keeps every field. With bit 0x10 clear, the result argument becomes the
            // new result.
            final Uri pictureFolder = (mask & 1) != 0 ? state.pictureFolder : null;
            final List<Uri> galleryContent = (mask & 2) != 0 ? state.galleryContent : null;
            final String documentName = (mask & 4) != 0 ? state.documentName : null;
            final ScannerContent newContent = (mask & 8) != 0 ? state.content : content;
            final ScannerResult newResult = (mask & 0x10) != 0 ? state.result : result;
            return new AppSettings(pictureFolder, galleryContent, documentName, newContent, newResult);
        }
    }

    /**
     * Same fields and parcel layout as Idle. isEditing returns true only for this type.
     */
    public static final class Editing extends CameraViewState {

        public static final Creator<Editing> CREATOR = new Creator<Editing>() {

            @Override
            public Editing createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");

                // Must read in exactly the order that writeToParcel below writes.
                final Uri pictureFolder = parcel.readParcelable(Editing.class.getClassLoader());

                // Example: a written count of 1 restores a single-element list holding the one Uri
                // that follows.
                final int size = parcel.readInt();
                final List<Uri> uris = new ArrayList<Uri>(size);
                for (int i = 0; i != size; i++) {
                    final Uri item = parcel.readParcelable(Editing.class.getClassLoader());
                    uris.add(item);
                }

                final String documentName = parcel.readString();
                final ScannerContent content = parcel.readParcelable(Editing.class.getClassLoader());
                final ScannerResult result = parcel.readParcelable(Editing.class.getClassLoader());

                return new Editing(pictureFolder, uris, documentName, content, result);
            }

            @Override
            public Editing[] newArray(int size) {
                return new Editing[size];
            }
        };
        /**
         * These fields back the overridden getters and match the base fields.
         */
        public final Uri pictureFolder;
        public final List<Uri> galleryContent;
        public final String documentName;
        public final ScannerContent content;
        public final ScannerResult result;

        public Editing(
                @Nullable Uri pictureFolder,
                @NonNull List<? extends Uri> galleryContent,
                @Nullable String documentName,
                @NonNull ScannerContent content,
                @NonNull ScannerResult result
        ) {
            super(
                    pictureFolder,
                    galleryContent,
                    null,
                    documentName,
                    content,
                    result
            );
            // Null checks for the three references that must be present. Folder and name may be
            // null.
            Objects.requireNonNull(galleryContent, "galleryContent is null");
            Objects.requireNonNull(content, "content is null");
            Objects.requireNonNull(result, "result is null");
            this.pictureFolder = pictureFolder;
            this.galleryContent = (List<Uri>) galleryContent;
            this.documentName = documentName;
            this.content = content;
            this.result = result;
        }

        @Nullable
        @Override
        public Uri getPictureFolder() {
            return pictureFolder;
        }

        @NonNull
        @Override
        public List<Uri> getGalleryContent() {
            return galleryContent;
        }

        @Nullable
        @Override
        public String getDocumentName() {
            return documentName;
        }

        @NonNull
        @Override
        public ScannerContent getContent() {
            return content;
        }

        @NonNull
        @Override
        public ScannerResult getResult() {
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            out.writeParcelable(pictureFolder, flags);

            // The count goes first so that the reader can size its loop.
            out.writeInt(galleryContent.size());
            for (final Uri uri : galleryContent) {
                out.writeParcelable(uri, flags);
            }

            out.writeString(documentName);
            out.writeParcelable(content, flags);
            out.writeParcelable(result, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof Editing means no other variant compares equal to an Editing.
            if (!(other instanceof Editing)) {
                return false;
            }
            final Editing state = (Editing) other;
            return Objects.equals(pictureFolder, state.pictureFolder)
                    && Objects.equals(galleryContent, state.galleryContent)
                    && Objects.equals(documentName, state.documentName)
                    && Objects.equals(content, state.content)
                    && Objects.equals(result, state.result);
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as the other variants, following equals field order.
            int hash = (pictureFolder == null ? 0 : pictureFolder.hashCode()) * 31;
            hash = (galleryContent.hashCode() + hash) * 31;
            hash = (hash + (documentName != null ? documentName.hashCode() : 0)) * 31;
            hash = (content.hashCode() + hash) * 31;
            return result.hashCode() + hash;
        }

        @NonNull
        @Override
        public String toString() {
            return "Editing("
                    + "pictureFolder=" + pictureFolder
                    + ", galleryContent=" + galleryContent
                    + ", documentName=" + documentName
                    + ", content=" + content
                    + ", result=" + result
                    + ")";
        }

        // Values whose bit is set in the mask are taken from the given state, the others are cleared
        @NonNull
        @CheckResult
        public static Editing copy(
                Editing state,
                @Nullable ScannerContent content,
                @Nullable ScannerResult result,
                int mask
        ) {
            // Same bit layout as Idle.copy: 1, 2 and 4 keep folder, gallery and name, and 8 and
            // 0x10 choose content and result.
            final Uri pictureFolder = (mask & 1) != 0 ? state.pictureFolder : null;
            final List<Uri> galleryContent = (mask & 2) != 0 ? state.galleryContent : null;
            final String documentName = (mask & 4) != 0 ? state.documentName : null;
            final ScannerContent newContent = (mask & 8) != 0 ? state.content : content;
            final ScannerResult newResult = (mask & 0x10) != 0 ? state.result : result;
            return new Editing(pictureFolder, galleryContent, documentName, newContent, newResult);
        }
    }

    /**
     * The only variant whose error is non-null. It has the five Idle-style fields plus a
     * CameraError, and the error is written into the parcel between name and content.
     */
    public static final class Error extends CameraViewState {

        public static final Creator<Error> CREATOR = new Creator<Error>() {

            @Override
            public Error createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel is null");

                // Reads in write order: folder, gallery count and Uris, name, error, content,
                // result.
                final Uri pictureFolder = parcel.readParcelable(Error.class.getClassLoader());

                final int size = parcel.readInt();
                final List<Uri> uris = new ArrayList<Uri>(size);
                for (int i = 0; i != size; i++) {
                    final Uri item = parcel.readParcelable(Error.class.getClassLoader());
                    uris.add(item);
                }

                final String documentName = parcel.readString();
                // The error sits after documentName and before content, as in writeToParcel.
                // Moving it on one side alone would shift content and result.
                final CameraError error = parcel.readParcelable(Error.class.getClassLoader());
                final ScannerContent content = parcel.readParcelable(Error.class.getClassLoader());
                final ScannerResult result = parcel.readParcelable(Error.class.getClassLoader());

                return new Error(pictureFolder, uris, error, documentName, content, result);
            }

            @Override
            public Error[] newArray(int size) {
                return new Error[size];
            }
        };
        /**
         * These fields back the overridden getters, including getError.
         */
        public final Uri pictureFolder;
        public final List<Uri> galleryContent;
        public final String documentName;
        public final CameraError error;
        public final ScannerContent content;
        public final ScannerResult result;

        /**
         * Unlike the other variants, error is passed to the base constructor, so the base getError
         * also returns it.
         */
        public Error(
                @Nullable Uri pictureFolder,
                @NonNull List<? extends Uri> galleryContent,
                @NonNull CameraError error,
                @Nullable String documentName,
                @NonNull ScannerContent content,
                @NonNull ScannerResult result
        ) {
            super(
                    pictureFolder,
                    galleryContent,
                    error,
                    documentName,
                    content,
                    result
            );
            Objects.requireNonNull(galleryContent, "galleryContent is null");
            // A null error is rejected here along with the other required values.
            Objects.requireNonNull(error, "error is null");
            Objects.requireNonNull(content, "content is null");
            Objects.requireNonNull(result, "result is null");
            this.pictureFolder = pictureFolder;
            this.galleryContent = (List<Uri>) galleryContent;
            this.documentName = documentName;
            this.error = error;
            this.content = content;
            this.result = result;
        }

        /**
         * Convenience form that delegates with a null documentName.
         */
        public Error(
                @Nullable Uri pictureFolder,
                @NonNull List<? extends Uri> galleryContent,
                @NonNull CameraError error,
                @NonNull ScannerContent content,
                @NonNull ScannerResult result
        ) {
            this(pictureFolder, galleryContent, error, null, content, result);
        }

        @Nullable
        @Override
        public Uri getPictureFolder() {
            return pictureFolder;
        }

        @NonNull
        @Override
        public List<Uri> getGalleryContent() {
            return galleryContent;
        }

        @Nullable
        @Override
        public String getDocumentName() {
            return documentName;
        }

        @NonNull
        @Override
        public CameraError getError() {
            return error;
        }

        @NonNull
        @Override
        public ScannerContent getContent() {
            return content;
        }

        @NonNull
        @Override
        public ScannerResult getResult() {
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Objects.requireNonNull(out, "out is null");
            out.writeParcelable(pictureFolder, flags);

            out.writeInt(galleryContent.size());
            for (final Uri uri : galleryContent) {
                out.writeParcelable(uri, flags);
            }

            out.writeString(documentName);
            // Written after documentName to match the Creator's read order.
            out.writeParcelable(error, flags);
            out.writeParcelable(content, flags);
            out.writeParcelable(result, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            final Error state = (Error) other;
            // All six fields must match, including error.
            return Objects.equals(pictureFolder, state.pictureFolder)
                    && Objects.equals(galleryContent, state.galleryContent)
                    && Objects.equals(documentName, state.documentName)
                    && Objects.equals(error, state.error)
                    && Objects.equals(content, state.content)
                    && Objects.equals(result, state.result);
        }

        @Override
        public int hashCode() {
            // Six terms folded with 31. error is hashed after name and before content, in the same
            // order as equals.
            int hash = (pictureFolder == null ? 0 : pictureFolder.hashCode()) * 31;
            hash = (galleryContent.hashCode() + hash) * 31;
            hash = (hash + (documentName != null ? documentName.hashCode() : 0)) * 31;
            hash = (error.hashCode() + hash) * 31;
            hash = (content.hashCode() + hash) * 31;
            return result.hashCode() + hash;
        }

        @NonNull
        @Override
        public String toString() {
            return "Error("
                    + "pictureFolder=" + pictureFolder
                    + ", galleryContent=" + galleryContent
                    + ", documentName=" + documentName
                    + ", error=" + error
                    + ", content=" + content
                    + ", result=" + result
                    + ")";
        }

        // Values whose bit is set in the mask are taken from the given state, the others are cleared
        @NonNull
        @CheckResult
        public static Error copy(
                Error state,
                @Nullable ScannerContent content,
                @Nullable ScannerResult result,
                int mask
        ) {
            // Error uses its own bit layout: 1 is folder, 2 is gallery, 4 is name, 8 is error,
            // 0x10 is content, 0x20 is result. A mask built for the other copy methods means
            // something different here: 0x10 keeps result there but content here. The full-keep
            // mask is 0x3F.
            final Uri pictureFolder = (mask & 1) != 0 ? state.pictureFolder : null;
            final List<Uri> galleryContent = (mask & 2) != 0 ? state.galleryContent : null;
            final String documentName = (mask & 4) != 0 ? state.documentName : null;
            final CameraError error = (mask & 8) != 0 ? state.error : null;
            // With bit 0x10 clear, the content argument is used. A null argument is rejected by
            // the constructor.
            final ScannerContent newContent = (mask & 0x10) != 0 ? state.content : content;
            final ScannerResult newResult = (mask & 0x20) != 0 ? state.result : result;
            return new Error(pictureFolder, galleryContent, error, documentName, newContent, newResult);
        }
    }
}
