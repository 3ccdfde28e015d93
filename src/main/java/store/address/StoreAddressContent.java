/*
 * Immutable Parcelable value made of an id string, an image and two text contents, all of which
 * the constructor requires to be non-null. writeToParcel and CREATOR must keep the same field
 * order, string then image, title and description; if the orders differ, unparceling puts values
 * in the wrong fields or fails a cast. equals and hashCode cover all four fields, so equal
 * instances hash alike. EMPTY is a shared default instance.
 */
package store.address;

import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.core.ui.common.Content;

import kotlin.jvm.internal.Intrinsics;

public final class StoreAddressContent implements Parcelable {

    public final String objectiveUuid;

    public final Content.Image image;

    public final Content.Text title;

    public final Content.Text description;

    public StoreAddressContent(String objectiveUuid, Content.Image image, Content.Text title, Content.Text description) {
        // Each check throws on null, so a parcel whose string reads back as null fails here
        // instead of yielding a half-built object.
        Intrinsics.checkNotNullParameter(objectiveUuid, "objectiveUuid");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.objectiveUuid = objectiveUuid;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public int hashCode() {
        // The result equals ((id*31 + image)*31 + title)*31 + description with int wraparound;
        // with each hash 1, that is ((31+1)*31+1)*31+1 = 30784.
        return this.description.hashCode() + ((this.title.hashCode() + ((this.image.hashCode() + (this.objectiveUuid.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "StoreAddressContent(objectiveUuid=" + this.objectiveUuid + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.objectiveUuid);
        // The flags are passed unchanged to each nested Parcelable write.
        out.writeParcelable(this.image, i);
        out.writeParcelable(this.title, i);
        out.writeParcelable(this.description, i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreAddressContent)) {
            return false;
        }
        StoreAddressContent storeAddressContent = (StoreAddressContent) obj;
        // areEqual accepts nulls, but after the constructor checks no field is null, so this
        // amounts to a plain equals.
        if (!Intrinsics.areEqual(this.objectiveUuid, storeAddressContent.objectiveUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, storeAddressContent.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, storeAddressContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, storeAddressContent.description)) {
            return false;
        }
        return true;
    }

    public static final Parcelable.Creator<StoreAddressContent> CREATOR = new Parcelable.Creator<StoreAddressContent>() {
        @Override
        public StoreAddressContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads mirror the write order; the class's own loader is used to resolve the
            // Content classes.
            return new StoreAddressContent(parcel.readString(), (Content.Image) parcel.readParcelable(StoreAddressContent.class.getClassLoader()), (Content.Text) parcel.readParcelable(StoreAddressContent.class.getClassLoader()), (Content.Text) parcel.readParcelable(StoreAddressContent.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public StoreAddressContent[] newArray(int size) {
            // The returned array holds size null entries for the framework to fill.
            StoreAddressContent[] newArray = new StoreAddressContent[size];
            return newArray;
        }
    };

    /**
     * Built once at class load and shared, so callers can compare against it with equals.
     */
    public static final StoreAddressContent EMPTY = new StoreAddressContent("", new Content.Image(0, null, null, null), new Content.Text(0, null), new Content.Text(0, null));
}
