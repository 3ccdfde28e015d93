/*
 * Lists three file types, each pairing a media type with a file extension. Gson reads and writes a
 * value as its media type string through the SerializedName annotations. Parceling writes the
 * constant name instead, so IMAGE_PNG travels as "image/png" in JSON but as "IMAGE_PNG" in a
 * Parcel.
 */
package io.dorvodex.core.data.dto.buro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum MimeType implements Parcelable {
    @SerializedName("image/jpeg") IMAGE_JPG("image/jpeg", "jpg"),
    @SerializedName("image/png") IMAGE_PNG("image/png", "png"),
    @SerializedName("application/pdf") APPLICATION_PDF("application/pdf", "pdf");

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<MimeType> CREATOR = new MimeTypeCreator();

    private final String extension;
    private final String mediaType;

    public static final class Companion {
    }

    public static final class MimeTypeCreator implements Parcelable.Creator<MimeType> {
        @Override
        public MimeType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return MimeType.valueOf(parcel.readString());
        }

        @Override
        public MimeType[] newArray(int size) {
            return new MimeType[size];
        }
    }

    /**
     * Parameters come in media type, then extension order, so IMAGE_JPG gets "image/jpeg" and
     * "jpg".
     */
    MimeType(String mediaType, String extension) {
        this.mediaType = mediaType;
        this.extension = extension;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
