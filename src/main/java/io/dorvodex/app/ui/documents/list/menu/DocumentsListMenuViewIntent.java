/*
 * Defines the four user actions the menu can send to its view model: open the document picker,
 * open the image picker, open the scanner, or dismiss. Each one is a stateless singleton that is
 * also Parcelable. Writing stores one int, and reading consumes that int and returns the shared
 * INSTANCE, so an intent that has passed through a Parcel is still the same object.
 * handleViewIntent matches intents with areEqual, and none of these classes override equals, so
 * keeping that identity is what lets a restored intent match its branch.
 */
package io.dorvodex.app.ui.documents.list.menu;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewIntent;

import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentsListMenuViewIntent implements ViewIntent {
    public static final class OpenDocumentPicker extends DocumentsListMenuViewIntent {
        public static final OpenDocumentPicker INSTANCE = new OpenDocumentPicker();
        public static final Parcelable.Creator<OpenDocumentPicker> CREATOR = new OpenDocumentPickerCreator();

        @Override
        public final int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The written int is only a marker; the object has no fields to save.
            out.writeInt(1);
        }

        public static final class OpenDocumentPickerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker is read to keep the parcel position in step and is then discarded;
                // INSTANCE is returned instead of a new object.
                parcel.readInt();
                return OpenDocumentPicker.INSTANCE;
            }

            @Override
            public final Object[] newArray(final int n) {
                // Returns an array of n null slots, as the Parcelable.Creator contract expects.
                return new OpenDocumentPicker[n];
            }
        }
    }

    public static final class OpenImagePicker extends DocumentsListMenuViewIntent {
        public static final OpenImagePicker INSTANCE = new OpenImagePicker();
        public static final Parcelable.Creator<OpenImagePicker> CREATOR = new OpenImagePickerCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the same single-int marker as the other intents, since there is no field data
            // to store.
            out.writeInt(1);
        }

        public static final class OpenImagePickerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and drops the marker so the Parcel stays aligned, then returns the shared
                // singleton.
                parcel.readInt();
                return OpenImagePicker.INSTANCE;
            }

            @Override
            public final Object[] newArray(final int n) {
                return new OpenImagePicker[n];
            }
        }
    }

    public static final class OpenScanner extends DocumentsListMenuViewIntent {
        public static final OpenScanner INSTANCE = new OpenScanner();
        public static final Parcelable.Creator<OpenScanner> CREATOR = new OpenScannerCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the marker int is written; the scanner intent carries no data.
            out.writeInt(1);
        }

        public static final class OpenScannerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared INSTANCE so the areEqual check in the view model still
                // matches after unparceling.
                return OpenScanner.INSTANCE;
            }

            @Override
            public final Object[] newArray(final int n) {
                return new OpenScanner[n];
            }
        }
    }

    public static final class Dismiss extends DocumentsListMenuViewIntent {
        public static final Dismiss INSTANCE = new Dismiss();
        public static final Parcelable.Creator<Dismiss> CREATOR = new DismissCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Dismiss is parceled the same way, as one marker int.
            out.writeInt(1);
        }

        public static final class DismissCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Reads and discards the marker, then returns the shared Dismiss singleton.
                return Dismiss.INSTANCE;
            }

            @Override
            public final Object[] newArray(final int n) {
                return new Dismiss[n];
            }
        }
    }
}
