/*
 * Holds one objective's display data and state as an immutable value that can be compared, hashed,
 * printed and passed between Android components through a Parcel. writeToParcel and
 * ObjectiveModelCreator.createFromParcel are a matched pair: fields go out and come back in one
 * fixed order, the two enums travel as their constant names, and the four Content fields travel as
 * nested Parcelables. Adding or removing a field therefore means changing the constructor, equals,
 * hashCode, toString, writeToParcel and createFromParcel together.
 */
package io.dorvodex.objective.ui.objectives.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.common.Content;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveModel implements Parcelable {

    public final String uuid;
    public final Type type;
    public final Content.Text title;
    public final Content.Image image;
    public final Content.Image icon;
    public final Content.Text message;
    public final String deepLink;
    public final String buttonText;
    public final boolean optional;
    public final Status status;

    public ObjectiveModel(
        String uuid,
        Type type,
        Content.Text title,
        Content.Image image,
        Content.Image icon,
        Content.Text message,
        String deepLink,
        String buttonText,
        boolean optional,
        Status status
    ) {
        super();
        this.uuid = uuid;
        this.type = type;
        this.title = title;
        this.image = image;
        this.icon = icon;
        this.message = message;
        this.deepLink = deepLink;
        this.buttonText = buttonText;
        this.optional = optional;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ObjectiveModel)) {
            return false;
        }

        ObjectiveModel o = (ObjectiveModel) other;

        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals; the enums and the boolean are compared directly.
        if (!Intrinsics.areEqual(uuid, o.uuid)) {
            return false;
        }

        if (type != o.type) {
            return false;
        }

        if (!Intrinsics.areEqual(title, o.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(image, o.image)) {
            return false;
        }

        if (!Intrinsics.areEqual(icon, o.icon)) {
            return false;
        }

        if (!Intrinsics.areEqual(message, o.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(deepLink, o.deepLink)) {
            return false;
        }

        if (!Intrinsics.areEqual(buttonText, o.buttonText)) {
            return false;
        }

        if (optional != o.optional) {
            return false;
        }

        if (status != o.status) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields that equals compares with the usual multiplier 31, so equal
        // models hash alike. Null optional fields add 0, but uuid, type and status are
        // dereferenced directly and throw if null.
        int result = uuid.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (deepLink != null ? deepLink.hashCode() : 0);
        result = result * 31 + (buttonText != null ? buttonText.hashCode() : 0);
        result = result * 31 + (optional ? 1 : 0);
        result = result * 31 + status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ObjectiveModel(uuid=" + uuid + ", type=" + type + ", title=" + title + ", image=" + image + ", icon=" + icon
                + ", message=" + message + ", deepLink=" + deepLink + ", buttonText=" + buttonText + ", optional=" + optional
                + ", status=" + status + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order below is the wire format: createFromParcel reads the fields in exactly
        // this sequence, so swapping two writes on either side misreads every later field.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(uuid);
        // Enums are stored by name, not ordinal, so reordering constants does not affect reading,
        // but renaming one makes valueOf fail on a parcel written before the rename.
        out.writeString(type.name());
        out.writeParcelable(title, flags);
        out.writeParcelable(image, flags);
        out.writeParcelable(icon, flags);
        out.writeParcelable(message, flags);
        out.writeString(deepLink);
        out.writeString(buttonText);
        // Stored as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(optional ? 1 : 0);
        out.writeString(status.name());
    }

    @Keep
    public enum Type {
        ANAGRAM,
        BURN_COUPON,
        CHECK_IN,
        INVITE_FRIEND,
        POINT_THRESHOLD,
        SCAN_RECEIPT,
        SURVEY,
        VALIDATE_EMAIL,
        INFO,
        PROMOCODE,
        STORE_DATA,
        UNKNOWN,
        UPLOAD_DOCUMENT,
        STORE_ADDRESS
    }

    public enum Status {
        ACTIVE, VERIFYING, INACTIVE
    }

    public static final Parcelable.Creator<ObjectiveModel> CREATOR = new ObjectiveModelCreator();

    public static final class ObjectiveModelCreator implements Parcelable.Creator<ObjectiveModel> {
        @Override
        public ObjectiveModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readParcelable uses this class's loader to resolve the concrete Content class.
            // The reads follow the write order, and the optional flag is rebuilt from the int with
            // a non-zero test.
            return new ObjectiveModel(parcel.readString(), Type.valueOf(parcel.readString()),
                    (Content.Text) parcel.readParcelable(ObjectiveModel.class.getClassLoader()),
                    (Content.Image) parcel.readParcelable(ObjectiveModel.class.getClassLoader()),
                    (Content.Image) parcel.readParcelable(ObjectiveModel.class.getClassLoader()),
                    (Content.Text) parcel.readParcelable(ObjectiveModel.class.getClassLoader()), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0, Status.valueOf(parcel.readString()));
        }

        @Override
        public ObjectiveModel[] newArray(int size) {
            return new ObjectiveModel[size];
        }
    }
}
