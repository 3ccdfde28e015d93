/*
 * Defines the two actions the roll screen sends to its view model: loading the gallery and
 * deleting one picture. Both are parcelable. The load action is a stateless singleton, while the
 * delete action carries its picture and compares by it.
 */
package io.dorvodex.scanner.ui.roll;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions done from this view
 */
@Keep
public abstract class RollViewIntent implements ViewIntent {

    private RollViewIntent() {
    }

    /**
     * Subclasses pass null here; the marker only selects this constructor.
     */
    public RollViewIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadGallery extends RollViewIntent {
        /**
         * Shared instance that the creator returns, so a parcelled load action comes back as this
         * same object.
         */
        public static final LoadGallery INSTANCE = new LoadGallery();

        public static final Parcelable.Creator<LoadGallery> CREATOR = new LoadGalleryCreator();

        public LoadGallery() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one int that the creator reads back and discards, keeping writing and reading
            // symmetric.
            out.writeInt(1);
        }

        public static final class LoadGalleryCreator implements Parcelable.Creator<LoadGallery> {
            @Override
            public final LoadGallery createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final LoadGallery[] newArray(int i) {
                return new LoadGallery[i];
            }
        }
    }

    public static final class DeletePicture extends RollViewIntent {
        public static final Parcelable.Creator<DeletePicture> CREATOR = new DeletePictureCreator();

        /**
         * The picture to delete; non-null, as checked in the constructor.
         */
        public final ScannedPictureModel item;

        public DeletePicture(ScannedPictureModel item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeletePicture)) {
                return false;
            }
            DeletePicture deletePicture = (DeletePicture) obj;
            // Two delete actions are equal when their pictures are equal, which matches a hash
            // code built from the picture alone.
            if (!Intrinsics.areEqual(this.item, deletePicture.item)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public final String toString() {
            return "DeletePicture(item=" + this.item + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the picture's own fields are written, with no leading marker, so the creator
            // hands the parcel straight to the picture's creator; both sides must keep the same
            // order.
            this.item.writeToParcel(out, flags);
        }

        public static final class DeletePictureCreator implements Parcelable.Creator<DeletePicture> {
            @Override
            public final DeletePicture createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DeletePicture(ScannedPictureModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DeletePicture[] newArray(int size) {
                return new DeletePicture[size];
            }
        }
    }
}
