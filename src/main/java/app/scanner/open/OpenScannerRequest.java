/*
 * View effect that asks for the scanner to be opened with a given scanner content, and can be
 * written to a Parcel. Writing stores only the content as a nested Parcelable, and CREATOR reads
 * that one value back. The two sides must stay in step. Equality and hash code depend on the
 * content alone.
 */
package app.scanner.open;

import app.dialog.ViewEffect;

import scanner.ScannerContent;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenScannerRequest implements ViewEffect {
    public static final Parcelable.Creator<OpenScannerRequest> CREATOR = new OpenScannerRequestCreator();
    public final ScannerContent content;

    static {
        new OpenScannerRequest(ScannerContent.Empty.INSTANCE);
    }

    public OpenScannerRequest(ScannerContent content) {
        // Null content is rejected here, so equals, hashCode and writeToParcel can use the field
        // without checks.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final String toString() {
        return "OpenScanner(content=" + this.content + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenScannerRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((OpenScannerRequest) other).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeParcelable(this.content, flags);
    }

    public static final class OpenScannerRequestCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // This class's own loader is used to find the nested content class. A null read from
            // the parcel fails the constructor's null check.
            return new OpenScannerRequest((ScannerContent) in.readParcelable(OpenScannerRequest.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new OpenScannerRequest[size];
        }
    }
}
