/*
 * User and system intents sent to the signature filter view model, each of them parcelable.
 * EditSignature carries the uri of a captured bitmap together with the screen's content,
 * ExitIntent is a field-free singleton, and HandleError wraps an ErrorInfo. Each creator reads
 * values in the order its writeToParcel wrote them, so a change to one side has to be mirrored in
 * the other.
 */
package io.dorvodex.app.ui.signature.filter;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewIntent;
import app.error2.ErrorInfo;

import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureFilterViewIntent implements ViewIntent {

    public static final class EditSignature extends SignatureFilterViewIntent {
        public static final Parcelable.Creator<EditSignature> CREATOR = new EditSignatureCreator();

        /**
         * Location of the saved filtered bitmap; the view model forwards it as the image to edit.
         */
        public final Uri capturedUri;

        public final SignatureFilterContent content;

        public EditSignature(Uri capturedUri, SignatureFilterContent content) {
            super();
            // Both fields are required; a null read from a parcel also fails here when the creator
            // rebuilds the intent.
            Intrinsics.checkNotNullParameter(capturedUri, "capturedUri");
            Intrinsics.checkNotNullParameter(content, "content");
            this.capturedUri = capturedUri;
            this.content = content;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof EditSignature)) {
                return false;
            } else {
                EditSignature other = (EditSignature) obj;
                // Equal only when both the uri and the content are equal, matching hashCode.
                if (!Intrinsics.areEqual(this.capturedUri, other.capturedUri)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.content, other.content);
                }
            }
        }


        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination, e.g. a uri hash of 2 and a content hash of 5
            // give 2*31+5 = 67.
            return (this.capturedUri.hashCode() * 31) + this.content.hashCode();
        }


        @Override
        public final String toString() {
            return "EditSignature(capturedUri=" + this.capturedUri + ", content=" + this.content + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The uri goes first as a parcelable, then the content is flattened inline; the
            // creator reads them in this exact order.
            out.writeParcelable(this.capturedUri, i);
            this.content.writeToParcel(out, i);
        }

        public static final class EditSignatureCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the uri with this class's loader, then the inline content, mirroring
                // writeToParcel.
                return new EditSignature((Uri) parcel.readParcelable(EditSignature.class.getClassLoader()),
                        SignatureFilterContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new EditSignature[i];
            }
        }
    }

    public static final class ExitIntent extends SignatureFilterViewIntent {
        public static final ExitIntent INSTANCE = new ExitIntent();

        public static final Parcelable.Creator<ExitIntent> CREATOR = new ExitIntentCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker int with no meaning of its own; the creator reads and discards it before
            // returning INSTANCE.
            out.writeInt(1);
        }

        public static final class ExitIntentCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discarding the marker keeps the parcel position aligned, and returning INSTANCE
                // keeps the singleton unique after unparceling.
                parcel.readInt();
                return ExitIntent.INSTANCE;
            }

            @Override
            public final Object[] newArray(int i) {
                return new ExitIntent[i];
            }
        }
    }

    public static final class HandleError extends SignatureFilterViewIntent {
        public static final Parcelable.Creator<HandleError> CREATOR = new HandleErrorCreator();

        public final ErrorInfo error;

        public HandleError(ErrorInfo error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof HandleError)) {
                return false;
            } else {
                HandleError other = (HandleError) obj;
                // Equality and hash rest only on the wrapped error.
                if (Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                } else {
                    return false;
                }
            }
        }


        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "HandleError(error=" + this.error + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Written as a parcelable and read back in the creator with HandleError's class
            // loader.
            out.writeParcelable(this.error, i);
        }

        public static final class HandleErrorCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null ErrorInfo read from the parcel fails the constructor's check.
                return new HandleError((ErrorInfo) parcel.readParcelable(HandleError.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new HandleError[i];
            }
        }
    }
}
