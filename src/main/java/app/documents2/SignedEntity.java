/*
 * Groups a DocumentEntity with a signature file URI, a signed file URI and an optional
 * LocalDateTime. equals requires all four to match, including every field of the embedded
 * document. hashCode mixes them in that order.
 */
package app.documents2;

import helpers.StringHashCombiner;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SignedEntity {
    public final DocumentEntity signableDocument;
    public final LocalDateTime signatureDate;
    public final String signatureFileUri;
    public final String signedFileUri;

    public SignedEntity(DocumentEntity signableDocument, String signatureFileUri, String signedFileUri, LocalDateTime signatureDate) {
        // The document and both URIs are required, while signatureDate may be null, and equals
        // treats two null dates as equal.
        Intrinsics.checkNotNullParameter(signableDocument, "signableDocument");
        Intrinsics.checkNotNullParameter(signatureFileUri, "signatureFileUri");
        Intrinsics.checkNotNullParameter(signedFileUri, "signedFileUri");
        this.signableDocument = signableDocument;
        this.signatureFileUri = signatureFileUri;
        this.signedFileUri = signedFileUri;
        this.signatureDate = signatureDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedEntity)) {
            return false;
        }
        SignedEntity signedEntity = (SignedEntity) obj;
        // Document equality delegates to DocumentEntity.equals, so a change to any of its fifteen
        // fields, such as modifiedAt, makes two otherwise identical records unequal.
        if (!Intrinsics.areEqual(this.signableDocument, signedEntity.signableDocument) || !Intrinsics.areEqual(this.signatureFileUri, signedEntity.signatureFileUri) || !Intrinsics.areEqual(this.signedFileUri, signedEntity.signedFileUri) || !Intrinsics.areEqual(this.signatureDate, signedEntity.signatureDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is signatureDate (0 when null) plus the folded hash of the document and both
        // URIs.
        return (this.signatureDate == null ? 0 : this.signatureDate.hashCode()) + StringHashCombiner.combine(this.signedFileUri, StringHashCombiner.combine(this.signatureFileUri, this.signableDocument.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "SignedEntity(signableDocument=" + this.signableDocument + ", signatureFileUri=" + this.signatureFileUri + ", signedFileUri=" + this.signedFileUri + ", signatureDate=" + this.signatureDate + ")";
    }
}
