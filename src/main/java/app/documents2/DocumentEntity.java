/*
 * Carries one document's metadata: identifier, name, content URI, MIME type, creation and
 * modification dates, an optional expiration date, storage and validity states, and six permission
 * flags. All fifteen fields are final and are set only by the full constructor; the mask
 * constructor and copy both end by calling it. Both shortcuts use the same bit layout, where bit k
 * stands for the full constructor's parameter k, counting from 0. The mask constructor fills in
 * defaults for the bits that are set, while copy takes those fields from an existing document.
 */
package app.documents2;

import helpers.StringHashCombiner;

import java.time.LocalDate;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentEntity {
    public final boolean deletable;
    public final Date createdAt;
    public final boolean sharable;
    /**
     * Optional; null is allowed and hashes as 0.
     */
    public final LocalDate expirationDate;
    public final String fileUri;
    public final String identifier;
    public final boolean manageable;
    public final Date modifiedAt;
    public final MimeType2 mimeType;
    public final String name;
    public final boolean renamable;
    public final boolean signable;
    public final boolean signed;
    public final StorageStatus2 storageStatus;
    /**
     * Optional validity state; null is allowed here, unlike storageStatus.
     */
    public final DocumentStatus status;

    static {
        // 32704 is 0x7FC0, every bit from 0x40 to 0x4000, so all defaultable arguments are
        // replaced: expiration and status become null, storage REMOTE, signable false, and the
        // other flags true. That replacement is what lets the null storageStatus pass the full
        // constructor's check.
        new DocumentEntity("", "", "", MimeType2.IMAGE_JPG, new Date(0L), new Date(0L), null, null, null, false, false, false, false, false, 32704);
    }

    public DocumentEntity(String identifier, String name, String fileUri, MimeType2 mimeType, Date createdAt, Date modifiedAt, LocalDate expirationDate, StorageStatus2 storageStatus, DocumentStatus status, boolean signable, boolean signed, boolean sharable, boolean manageable, boolean renamable, boolean deletable) {
        // Identifier, name, URI, MIME type, both dates and storageStatus must be non-null, while
        // expirationDate and status may be null; the Date objects are stored by reference.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
        Intrinsics.checkNotNullParameter(storageStatus, "storageStatus");
        this.identifier = identifier;
        this.name = name;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.expirationDate = expirationDate;
        this.storageStatus = storageStatus;
        this.status = status;
        this.signable = signable;
        this.signed = signed;
        this.sharable = sharable;
        this.manageable = manageable;
        this.renamable = renamable;
        this.deletable = deletable;
    }

    // Each bit set in mask replaces the matching argument with its default value; signed is always false.
    public DocumentEntity(String identifier, String name, String fileUri, MimeType2 mimeType, Date createdAt, Date modifiedAt, LocalDate expirationDate, StorageStatus2 storageStatus, DocumentStatus status, boolean signable, boolean sharable, boolean manageable, boolean renamable, boolean deletable, int mask) {
        // Bits 0x1 to 0x20 are never tested, so the first six arguments always pass through.
        // Example: mask 0x80 with a null storageStatus yields REMOTE, while mask 0 passes the null
        // on and the full constructor rejects it.
        this(identifier, name, fileUri, mimeType, createdAt, modifiedAt, (mask & 0x40) != 0 ? null : expirationDate, (mask & 0x80) != 0 ? StorageStatus2.REMOTE : storageStatus, (mask & 0x100) != 0 ? null : status, (mask & 0x200) != 0 ? false : signable, false, (mask & 0x800) != 0 ? true : sharable, (mask & 0x1000) != 0 ? true : manageable, (mask & 0x2000) != 0 ? true : renamable, (mask & 0x4000) != 0 ? true : deletable);
    }

    // Each bit set in mask copies the matching field from documentEntity; unset bits take the given or empty value.
    public static DocumentEntity copy(DocumentEntity documentEntity, StorageStatus2 storageStatus, boolean signed, int mask) {
        DocumentStatus documentStatus;
        String identifier;
        String name;
        String fileUri;
        boolean signable;
        boolean sharable;
        boolean manageable;
        // Bits 1 to 32 must be set, because an unset bit leaves that required field null and the
        // checks below then throw. storageStatus and signed are reassigned only when their bits
        // are set; otherwise the caller's values are kept.
        if ((mask & 1) != 0) {
            identifier = documentEntity.identifier;
        } else {
            identifier = null;
        }
        if ((mask & 2) != 0) {
            name = documentEntity.name;
        } else {
            name = null;
        }
        if ((mask & 4) != 0) {
            fileUri = documentEntity.fileUri;
        } else {
            fileUri = null;
        }
        MimeType2 mimeType = (mask & 8) != 0 ? documentEntity.mimeType : null;
        Date createdAt = (mask & 16) != 0 ? documentEntity.createdAt : null;
        Date modifiedAt = (mask & 32) != 0 ? documentEntity.modifiedAt : null;
        LocalDate expirationDate = (mask & 64) != 0 ? documentEntity.expirationDate : null;
        // Example: mask 31615 (0x7FFF without 0x80 and 0x400) copies every field except
        // storageStatus and signed, which come from the arguments.
        if ((mask & 128) != 0) {
            storageStatus = documentEntity.storageStatus;
        }
        if ((mask & 256) != 0) {
            documentStatus = documentEntity.status;
        } else {
            documentStatus = null;
        }
        if ((mask & 512) != 0) {
            signable = documentEntity.signable;
        } else {
            signable = false;
        }
        if ((mask & 1024) != 0) {
            signed = documentEntity.signed;
        }
        if ((mask & 2048) != 0) {
            sharable = documentEntity.sharable;
        } else {
            sharable = false;
        }
        if ((mask & 4096) != 0) {
            manageable = documentEntity.manageable;
        } else {
            manageable = false;
        }
        boolean renamable = (mask & 8192) != 0 ? documentEntity.renamable : false;
        boolean deletable = (mask & 16384) != 0 ? documentEntity.deletable : false;
        // These checks run after every field is chosen. storageStatus can fail only when bit 128
        // is unset and the argument is null, because a copied value was already checked by the
        // constructor.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
        Intrinsics.checkNotNullParameter(storageStatus, "storageStatus");
        return new DocumentEntity(identifier, name, fileUri, mimeType, createdAt, modifiedAt, expirationDate, storageStatus, documentStatus, signable, signed, sharable, manageable, renamable, deletable);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentEntity)) {
            return false;
        }
        DocumentEntity documentEntity = (DocumentEntity) obj;
        // Enums are compared by identity and other references null-safely; all fifteen fields must
        // match, so two documents with the same identifier but a different modifiedAt are unequal.
        if (!Intrinsics.areEqual(this.identifier, documentEntity.identifier) || !Intrinsics.areEqual(this.name, documentEntity.name) || !Intrinsics.areEqual(this.fileUri, documentEntity.fileUri) || this.mimeType != documentEntity.mimeType || !Intrinsics.areEqual(this.createdAt, documentEntity.createdAt) || !Intrinsics.areEqual(this.modifiedAt, documentEntity.modifiedAt) || !Intrinsics.areEqual(this.expirationDate, documentEntity.expirationDate) || this.storageStatus != documentEntity.storageStatus || this.status != documentEntity.status || this.signable != documentEntity.signable || this.signed != documentEntity.signed || this.sharable != documentEntity.sharable || this.manageable != documentEntity.manageable || this.renamable != documentEntity.renamable || this.deletable != documentEntity.deletable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int modifiedAtHash = this.modifiedAt.hashCode();
        int createdAtHash = this.createdAt.hashCode();
        int mimeTypeHash = this.mimeType.hashCode();
        // Starts the 31-multiplier chain with identifier times 31, then feeds in name and fileUri
        // through the string combiner.
        int fileUriHash = StringHashCombiner.combine(this.fileUri, StringHashCombiner.combine(this.name, this.identifier.hashCode() * 31, 31), 31);
        LocalDate localDate = this.expirationDate;
        int expirationHash = localDate == null ? 0 : localDate.hashCode();
        int statusHash = 0;
        // Continues the chain in constructor order through mimeType, createdAt, modifiedAt,
        // expirationDate and storageStatus, each step adding a field hash and then multiplying by
        // 31.
        int storageHash = (this.storageStatus.hashCode() + ((expirationHash + ((modifiedAtHash + ((createdAtHash + ((mimeTypeHash + fileUriHash) * 31)) * 31)) * 31)) * 31)) * 31;
        DocumentStatus documentStatus = this.status;
        if (documentStatus != null) {
            statusHash = documentStatus.hashCode();
        }
        int result = (storageHash + statusHash) * 31;
        // Each flag adds 1 when true and 0 when false before the next multiply; deletable is added
        // last, with no trailing multiply.
        result = (result + (this.signable ? 1 : 0)) * 31;
        result = (result + (this.signed ? 1 : 0)) * 31;
        result = (result + (this.sharable ? 1 : 0)) * 31;
        result = (result + (this.manageable ? 1 : 0)) * 31;
        result = (result + (this.renamable ? 1 : 0)) * 31;
        return result + (this.deletable ? 1 : 0);
    }

    public final String toString() {
        return "DocumentEntity(identifier=" + this.identifier + ", name=" + this.name + ", fileUri=" + this.fileUri + ", mimeType=" + this.mimeType + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ", expirationDate=" + this.expirationDate + ", storageStatus=" + this.storageStatus + ", status=" + this.status + ", signable=" + this.signable + ", signed=" + this.signed + ", sharable=" + this.sharable + ", manageable=" + this.manageable + ", renamable=" + this.renamable + ", deletable=" + this.deletable + ")";
    }
}
