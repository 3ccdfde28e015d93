/*
 * Immutable value object describing a dossier: its identity, type, creation and modification
 * timestamps, optional expiration date, processed flag, optional status and a documents list. The
 * constructor rejects a null uuid, type, createdAt or modifiedAt through Kotlin's parameter
 * checks, while expirationDate and status may be null. equals and hashCode use the same eight
 * fields, so two instances match as map keys or set members whenever every field matches. The
 * nested Type and Status classes follow the same value-equality pattern for their name/slug
 * descriptors.
 */
package app.domain.dossier;



import app.documents2.DocumentEntity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class DossierEntity {

    public final boolean processed;
    public final LocalDateTime modifiedAt;
    public final LocalDateTime createdAt;
    public final Type type;
    public final String uuid;
    public final List<DocumentEntity> documents;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final LocalDate expirationDate;
    /**
     * Nullable as well, with the same null handling as expirationDate.
     */
    public final Status status;

    /**
     * The four checked parameters throw before any field is assigned, so a half-built instance
     * never escapes.
     */
    public DossierEntity(String uuid, Type type, LocalDateTime createdAt, LocalDateTime modifiedAt,
            LocalDate expirationDate, boolean processed, Status status) {
        // Documents always start out as an empty list.
        EmptyList emptyDocuments = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
        this.uuid = uuid;
        this.type = type;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.expirationDate = expirationDate;
        this.processed = processed;
        // Documents are not a constructor argument, so every instance built here holds the shared
        // empty list, and documents never tell two such instances apart in equals.
        this.documents = emptyDocuments;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in the order uuid, type, createdAt, modifiedAt, expirationDate,
        // processed, documents, status, returning false at the first mismatch.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DossierEntity)) {
            return false;
        }

        DossierEntity dossierEntity = (DossierEntity) obj;
        if (!Intrinsics.areEqual(this.uuid, dossierEntity.uuid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.type, dossierEntity.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.createdAt, dossierEntity.createdAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.modifiedAt, dossierEntity.modifiedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.expirationDate, dossierEntity.expirationDate)) {
            return false;
        }

        // processed is a primitive, so it is compared directly rather than through areEqual.
        if (this.processed != dossierEntity.processed) {
            return false;
        }

        if (!Intrinsics.areEqual(this.documents, dossierEntity.documents)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, dossierEntity.status)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold, read from the innermost term: start from the uuid hash,
        // then for type, createdAt and modifiedAt do h = h*31 + field hash; the trailing *31 makes
        // room for the expiration term.
        int hashCode = ((this.modifiedAt.hashCode() + ((this.createdAt.hashCode()
                + ((this.type.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31)) * 31);

        LocalDate localDate = this.expirationDate;
        // Nullable fields add 0, which stays consistent with equals, where two null dates compare
        // equal.
        int hashCode2 = localDate == null ? 0 : localDate.hashCode();
        boolean processed = this.processed;
        // processed adds 1 or 0; for example, with the fold so far at 10 and a null date, this
        // gives (10*31 + 1)*31 + documents hash, and the result is multiplied by 31 once more
        // before the status is added.
        int d = ((((hashCode2 + hashCode) * 31) + (processed ? 1 : 0)) * 31 + this.documents.hashCode()) * 31;
        Status status = this.status;
        return d + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces DossierEntity(uuid=..., type=Type(name=..., slug=...), ...), and
        // StringBuilder.append prints any null field as "null".
        StringBuilder sb = new StringBuilder("DossierEntity(uuid=");

        sb.append(this.uuid);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", processed=");
        sb.append(this.processed);
        sb.append(", documents=");
        sb.append(this.documents);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Name/slug pair for the dossier kind; both parts are required and both take part in equality.
     */
    public static final class Type {
        public final String name;
        public final String slug;

        public Type(String name, String slug) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.name = name;
            this.slug = slug;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Type)) {
                return false;
            }
            Type type = (Type) obj;
            if (!Intrinsics.areEqual(this.name, type.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, type.slug)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For example, name "a" (hash 97) and slug "b" (hash 98) give 97*31 + 98 = 3105.
            return this.slug.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Type(name=").append(this.name).append(", slug=").append(this.slug).append(")").toString();
        }
    }

    public static final class Status {
        public final String name;
        public final String slug;
        /**
         * Optional; null is allowed and hashes to 0.
         */
        public final String image;

        public Status(String name, String slug, String image) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(slug, "slug");

            this.name = name;
            this.slug = slug;
            this.image = image;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Status)) {
                return false;
            }

            Status status = (Status) obj;
            if (!Intrinsics.areEqual(this.name, status.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.slug, status.slug)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.image, status.image)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // For example, name "a", slug "b" and image null give (97*31 + 98)*31 + 0 = 96255.
            int d = (this.name.hashCode() * 31 + this.slug.hashCode()) * 31;
            String str = this.image;
            return d + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Status(name=");

            sb.append(this.name);
            sb.append(", slug=");
            sb.append(this.slug);
            sb.append(", image=");

            return sb.append(this.image).append(")").toString();
        }
    }
}
