/*
 * Models what a signature flow produced: either only a signature file, or a signed document with
 * the signature file, the signed output file and the signing time. The base class stores the
 * signature file URI passed up by each variant. Each variant also keeps its own copy of that URI
 * and overrides getUri to return it. Both variants are Parcelable, and their creators read fields
 * back in exactly the order writeToParcel wrote them.
 */
package app.signature.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureResult implements Parcelable {
    /**
     * Holds whatever each subclass passes as its signature file URI; the base constructor does not
     * check it for null.
     */
    public final Uri uri;

    public SignatureResult(Uri uri2) {
        this.uri = uri2;
    }

    public Uri getUri() {
        return this.uri;
    }

    public static final class SignatureAvailable extends SignatureResult {
        public static final Parcelable.Creator<SignatureResult.SignatureAvailable> CREATOR = new SignatureAvailableCreator();
        public final Uri signatureFileUri;

        public SignatureAvailable(Uri uri) {
            super(uri);
            // super runs before this check, so a null argument is rejected only after the base
            // field is set. Construction still throws and no instance is returned.
            Intrinsics.checkNotNullParameter(uri, "signatureFileUri");
            this.signatureFileUri = uri;
        }

        @Override
        public final Uri getUri() {
            return this.signatureFileUri;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // writeParcelable stores the Uri's class name ahead of its data so readParcelable can
            // rebuild the concrete Uri subtype.
            parcel.writeParcelable(this.signatureFileUri, i);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignatureAvailable)) {
                return false;
            }
            return Intrinsics.areEqual(this.signatureFileUri, ((SignatureAvailable) obj).signatureFileUri);
        }

        public int hashCode() {
            return this.signatureFileUri.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "SignatureAvailable(signatureFileUri=" + ((Object) this.signatureFileUri) + ')';
        }

        public static final class SignatureAvailableCreator implements Parcelable.Creator<SignatureResult.SignatureAvailable> {
            public final SignatureAvailable createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SignatureAvailable((Uri) parcel.readParcelable(SignatureAvailable.class.getClassLoader()));
            }

            public final SignatureAvailable[] newArray(int i) {
                return new SignatureAvailable[i];
            }
        }
    }

    public static final class SignedDocument extends SignatureResult {
        public static final Parcelable.Creator<SignatureResult.SignedDocument> CREATOR = new SignedDocumentCreator();
        public final LocalDateTime signatureDate;
        public final Uri signatureFileUri;
        public final Uri signedFileUri;

        public SignedDocument(Uri uri, Uri uri2, LocalDateTime localDateTime) {
            super(uri);
            Intrinsics.checkNotNullParameter(uri, "signatureFileUri");
            Intrinsics.checkNotNullParameter(uri2, "signedFileUri");
            Intrinsics.checkNotNullParameter(localDateTime, "signatureDate");
            this.signatureFileUri = uri;
            this.signedFileUri = uri2;
            this.signatureDate = localDateTime;
        }

        @Override
        public final Uri getUri() {
            return this.signatureFileUri;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Order is the contract: signature URI, then signed file URI, then the date through
            // Java serialization, which works because LocalDateTime is Serializable.
            parcel.writeParcelable(this.signatureFileUri, i);
            parcel.writeParcelable(this.signedFileUri, i);
            parcel.writeSerializable(this.signatureDate);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignedDocument)) {
                return false;
            }
            SignedDocument signedDocument = (SignedDocument) obj;
            return Intrinsics.areEqual(this.signatureFileUri, signedDocument.signatureFileUri) &&
                   Intrinsics.areEqual(this.signedFileUri, signedDocument.signedFileUri) &&
                   Intrinsics.areEqual(this.signatureDate, signedDocument.signatureDate);
        }

        public int hashCode() {
            // Combines the three hashes as (sig * 31 + signed) * 31 + date. For example, hashes 1,
            // 2 and 3 give (31 + 2) * 31 + 3 = 1026. Int overflow wraps silently.
            return this.signatureDate.hashCode() + ((this.signedFileUri.hashCode() + (this.signatureFileUri.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            return "SignedDocument(" +
                   "signatureFileUri=" + ((Object) this.signatureFileUri) + ", " +
                   "signedFileUri=" + ((Object) this.signedFileUri) + ", " +
                   "signatureDate=" + this.signatureDate +
                   ')';
        }

        public static final class SignedDocumentCreator implements Parcelable.Creator<SignatureResult.SignedDocument> {
            public final SignedDocument createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The two readParcelable calls return the URIs in write order, so the first
                // becomes signatureFileUri and the second signedFileUri; swapping them would
                // silently swap the fields.
                return new SignedDocument(
                        (Uri) parcel.readParcelable(SignedDocument.class.getClassLoader()),
                        (Uri) parcel.readParcelable(SignedDocument.class.getClassLoader()),
                        (LocalDateTime) parcel.readSerializable());
            }

            public final SignedDocument[] newArray(int i) {
                return new SignedDocument[i];
            }
        }
    }
}
