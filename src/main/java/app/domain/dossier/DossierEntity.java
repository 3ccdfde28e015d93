package app.domain.dossier;

import a0.g_2;

import androidx.appcompat.widget.d_2;
import androidx.fragment.app.x0_2;

import app.documents2.DocumentEntity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import kt.o_2;

import vt.l_2;

public final class DossierEntity {

    public final boolean processed;
    public final LocalDateTime modifiedAt;
    public final LocalDateTime createdAt;
    public final Type type;
    public final String uuid;
    public final List<DocumentEntity> documents;
    public final LocalDate expirationDate;
    public final Status status;

    public DossierEntity(String uuid, Type type, LocalDateTime createdAt, LocalDateTime modifiedAt,
            LocalDate expirationDate, boolean processed, Status status) {
        // Documents always start out as an empty list.
        o_2 emptyDocuments = o_2.a;
        l_2.f(uuid, "uuid");
        l_2.f(type, "type");
        l_2.f(createdAt, "createdAt");
        l_2.f(modifiedAt, "modifiedAt");
        this.uuid = uuid;
        this.type = type;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        // expirationDate and status are not null-checked and may be null; equals, hashCode and
        // toString allow for that.
        this.expirationDate = expirationDate;
        this.processed = processed;
        this.documents = emptyDocuments;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DossierEntity)) {
            return false;
        }

        DossierEntity dossierEntity = (DossierEntity) obj;
        if (!l_2.a(this.uuid, dossierEntity.uuid)) {
            return false;
        }

        if (!l_2.a(this.type, dossierEntity.type)) {
            return false;
        }

        if (!l_2.a(this.createdAt, dossierEntity.createdAt)) {
            return false;
        }

        if (!l_2.a(this.modifiedAt, dossierEntity.modifiedAt)) {
            return false;
        }

        if (!l_2.a(this.expirationDate, dossierEntity.expirationDate)) {
            return false;
        }

        if (this.processed != dossierEntity.processed) {
            return false;
        }

        // Since documents is always the same empty list, this comparison never tells two instances
        // apart.
        if (!l_2.a(this.documents, dossierEntity.documents)) {
            return false;
        }

        if (!l_2.a(this.status, dossierEntity.status)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain over the fields in declaration order. uuid, type,
        // createdAt and modifiedAt are non-null, so no null guard is needed for them.
        int hashCode = ((this.modifiedAt.hashCode() + ((this.createdAt.hashCode()
                + ((this.type.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31)) * 31);

        LocalDate localDate = this.expirationDate;
        // A null expirationDate adds 0, matching equals, which treats two nulls as equal.
        int hashCode2 = localDate == null ? 0 : localDate.hashCode();
        boolean processed = this.processed;
        int d = d_2.d(this.documents,
                (((hashCode2 + hashCode) * 31) + (processed ? 1 : 0)) * 31, 31);
        Status status = this.status;
        // A null status adds 0, which keeps hashCode consistent with equals.
        return d + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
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

    public static final class Type {
        public final String name;
        public final String slug;

        public Type(String name, String slug) {
            l_2.f(name, "name");
            l_2.f(slug, "slug");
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
            if (!l_2.a(this.name, type.name)) {
                return false;
            }
            if (!l_2.a(this.slug, type.slug)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This is name.hashCode() times 31 plus slug.hashCode(); both are non-null, which the
            // constructor enforces.
            return this.slug.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return g_2.l(new StringBuilder("Type(name=").append(this.name).append(", slug="), this.slug, ")");
        }
    }

    public static final class Status {
        public final String name;
        public final String slug;
        public final String image;

        public Status(String name, String slug, String image) {
            l_2.f(name, "name");
            l_2.f(slug, "slug");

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
            if (!l_2.a(this.name, status.name)) {
                return false;
            }

            if (!l_2.a(this.slug, status.slug)) {
                return false;
            }

            if (!l_2.a(this.image, status.image)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // name and slug are checked for null in the constructor, but image may be null and so
            // adds 0.
            int d = x0_2.d(this.slug, this.name.hashCode() * 31, 31);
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

            return g_2.l(sb, this.image, ")");
        }
    }
}
