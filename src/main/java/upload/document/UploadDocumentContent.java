/*
 * Parcelable value that carries an objective UUID, an image, a title, a description and an
 * optional default file name. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: uuid, image, title, description, file name. equals and hashCode compare all five
 * fields. EMPTY is a shared instance with blank contents and no file name.
 */
package upload.document;

import helpers.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.core.ui.common.Content;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDocumentContent implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and to build typed arrays of them.
     */
    public static final Parcelable.Creator<UploadDocumentContent> CREATOR = new Creator();
    /**
     * The content objects in EMPTY have zero ids and null parts, and the file name is null.
     */
    public static final UploadDocumentContent EMPTY = new UploadDocumentContent("", new Content.Image(0, null, null, null), new Content.Text(0, null), new Content.Text(0, null), null);
    public final Content.Image image;
    public final String objectiveUuid;
    public final Content.Text title;
    public final Content.Text description;
    /**
     * This is the only field that may be null: hashCode counts null as 0, and
     * writeString/readString keep a null value.
     */
    public final String defaultFileName;

    public UploadDocumentContent(String objectiveUuid, Content.Image image, Content.Text title, Content.Text description, String defaultFileName) {
        // The constructor checks the first four arguments for null but not defaultFileName.
        Intrinsics.checkNotNullParameter(objectiveUuid, "objectiveUuid");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.objectiveUuid = objectiveUuid;
        this.image = image;
        this.title = title;
        this.description = description;
        this.defaultFileName = defaultFileName;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadDocumentContent)) return false;
        UploadDocumentContent p = (UploadDocumentContent) other;
        if (!Intrinsics.areEqual(this.objectiveUuid, p.objectiveUuid)) return false;
        if (!Intrinsics.areEqual(this.image, p.image)) return false;
        if (!Intrinsics.areEqual(this.title, p.title)) return false;
        if (!Intrinsics.areEqual(this.description, p.description)) return false;
        if (!Intrinsics.areEqual(this.defaultFileName, p.defaultFileName)) return false;
        return true;
    }

    public final int hashCode() {
        // Each field is folded in as result × 31 + hash. If every hash is 1 and the file name is
        // null, this gives 31+1=32, 32×31+1=993, 993×31+1=30784, then 30784×31+0=954304.
        int result = this.objectiveUuid.hashCode() * 31;
        result = (result + this.image.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        String text = this.defaultFileName;
        return (text == null ? 0 : text.hashCode()) + result;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.objectiveUuid);
        // writeParcelable also writes the object's class name, so readParcelable can rebuild the
        // object with the given class loader.
        out.writeParcelable(this.image, flags);
        out.writeParcelable(this.title, flags);
        out.writeParcelable(this.description, flags);
        out.writeString(this.defaultFileName);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UploadDocumentContent(objectiveUuid=");
        builder.append(this.objectiveUuid);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", defaultFileName=");
        return HashCombiner.appendAndBuild(builder, this.defaultFileName, ")");
    }

    public static final class Creator implements Parcelable.Creator<UploadDocumentContent> {
        @Override
        public UploadDocumentContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The arguments are read in the order they were written; a null uuid or content would
            // fail the constructor's null checks.
            return new UploadDocumentContent(
                    parcel.readString(),
                    (Content.Image) parcel.readParcelable(UploadDocumentContent.class.getClassLoader()),
                    (Content.Text) parcel.readParcelable(UploadDocumentContent.class.getClassLoader()),
                    (Content.Text) parcel.readParcelable(UploadDocumentContent.class.getClassLoader()),
                    parcel.readString()
            );
        }

        @Override
        public UploadDocumentContent[] newArray(int size) {
            // The new array has null in every slot, ready for Parcel to fill.
            return new UploadDocumentContent[size];
        }
    }
}
