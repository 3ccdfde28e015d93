/*
 * Defines the one-shot actions the signature screens emit as ViewEffect values: a finished signal,
 * a request to filter or to scan a signature with its content, and a request to share a document.
 * Each variant flattens itself into a Parcel through writeToParcel, and its nested creator
 * rebuilds it by reading the same values in the same order. Changing one side without the other
 * corrupts restored effects. Variants that carry content compare and hash by that single field.
 */
package app.signature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewEffect;
import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;
import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureAction implements ViewEffect {

    /**
     * Stateless variant kept as one shared instance. It overrides neither equals nor hashCode, so
     * comparisons are by identity. They stay correct across parceling because createFromParcel
     * hands back INSTANCE rather than a new object.
     */
    public static final class Completed extends SignatureAction {
        public static final Completed INSTANCE = new Completed();
        public static final Parcelable.Creator<SignatureAction.Completed> CREATOR = new CompletedCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // A placeholder int 1 is written so the variant takes up a value in the parcel; the
            // creator reads it back and discards it.
            parcel.writeInt(1);
        }

        public static final class CompletedCreator implements Parcelable.Creator<Completed> {
            @Override
            public SignatureAction.Completed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder written by writeToParcel so later reads from the same
                // parcel start at the right position; the value itself is not checked.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Completed[] newArray(int i) {
                return new Completed[i];
            }
        }
    }

    public static final class FilterSignature extends SignatureAction {
        public static final Parcelable.Creator<SignatureAction.FilterSignature> CREATOR = new FilterSignatureCreator();
        public final SignatureFilterContent content;

        public FilterSignature(SignatureFilterContent content) {
            super();
            // Throws before the field is assigned when content is null, so no instance ever holds
            // null content, and equals, hashCode and toString use it without checks.
            Intrinsics.checkNotNullParameter(content, "content");
            this.content = content;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes the content's own fields directly with no type marker, so the reader must
            // already expect a SignatureFilterContent, which FilterSignatureCreator does.
            this.content.writeToParcel(parcel, i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof FilterSignature)) {
                // Equal only when the other object is also a FilterSignature with equal content. A
                // ScanSignature is never equal to it, because of the type check.
                return Intrinsics.areEqual(this.content, ((FilterSignature) obj).content);
            }
            return false;
        }

        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "FilterSignature(" +
                   "content=" + this.content +
                   ')';
        }

        public static final class FilterSignatureCreator implements Parcelable.Creator<FilterSignature> {
            @Override
            public FilterSignature createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Hands the whole read to SignatureFilterContent.CREATOR, mirroring the inline
                // write, then wraps the result in a new action.
                return new FilterSignature(SignatureFilterContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public FilterSignature[] newArray(int i) {
                return new FilterSignature[i];
            }
        }
    }

    public static final class ScanSignature extends SignatureAction {
        public static final Parcelable.Creator<SignatureAction.ScanSignature> CREATOR = new ScanSignatureCreator();
        public final RenneNorContent content;

        public ScanSignature(RenneNorContent content) {
            super();
            Intrinsics.checkNotNullParameter(content, "content");
            this.content = content;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Inline write with no class name; only ScanSignatureCreator knows to read a
            // RenneNorContent.
            this.content.writeToParcel(parcel, i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof ScanSignature)) {
                return Intrinsics.areEqual(this.content, ((ScanSignature) obj).content);
            }
            return false;
        }

        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "ScanSignature(" +
                   "content=" + this.content +
                   ')';
        }

        public static final class ScanSignatureCreator implements Parcelable.Creator<ScanSignature> {
            @Override
            public ScanSignature createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a RenneNorContent inline, matching writeToParcel; given a parcel written
                // by another variant, it would interpret those values as this content.
                return new ScanSignature(RenneNorContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public ScanSignature[] newArray(int i) {
                return new ScanSignature[i];
            }
        }
    }

    public static final class ShareDocument extends SignatureAction {
        public static final Parcelable.Creator<SignatureAction.ShareDocument> CREATOR = new ShareDocumentCreator();
        public final DocumentModel document;

        public ShareDocument(DocumentModel documentModel) {
            super();
            Intrinsics.checkNotNullParameter(documentModel, "document");
            this.document = documentModel;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Unlike the other variants, writeParcelable records the document's class name ahead
            // of its data, and createFromParcel relies on that name to find the right creator.
            parcel.writeParcelable(this.document, i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof ShareDocument)) {
                return Intrinsics.areEqual(this.document, ((ShareDocument) obj).document);
            }
            return false;
        }

        public int hashCode() {
            return this.document.hashCode();
        }

        @Override
        public String toString() {
            return "ShareDocument(" +
                   "document=" + this.document +
                   ')';
        }

        public static final class ShareDocumentCreator implements Parcelable.Creator<ShareDocument> {
            @Override
            public ShareDocument createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The class recorded by writeParcelable is resolved through ShareDocument's class
                // loader, and the result is cast to DocumentModel before it is wrapped.
                return new ShareDocument((DocumentModel) parcel.readParcelable(ShareDocument.class.getClassLoader()));
            }

            @Override
            public ShareDocument[] newArray(int i) {
                return new ShareDocument[i];
            }
        }
    }
}
