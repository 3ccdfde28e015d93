/*
 * Immutable record of one deadline: identifier, name, category, whether it is fixed or custom, an
 * optional expiration date, its lifecycle status and a flag for whether an activation objective is
 * available. Equality, hashing and toString all walk the same seven fields in the same order.
 */
package app.deadline.model;


import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineEntity {
    public final DeadlineCategoryEntity category;
    public final String id;
    public final String name;
    public final DeadlineStatus status;
    /**
     * The only reference field the constructor leaves unchecked, so it may be null.
     */
    public final LocalDate expiration;
    public final DeadlineType type;
    public final boolean activationObjectiveAvailable;

    /**
     * Only stored and compared here; this class attaches no behaviour to any status.
     */
    public enum DeadlineStatus {
        EXPIRING,
        ACTIVE,
        ACTIVABLE,
        EXPIRED,
        INACTIVE,
        ELABORATION
    }

    public enum DeadlineType {
        FIXED,
        CUSTOM
    }

    /**
     * Folds the fields in the order id, name, category, type, expiration, status, flag,
     * multiplying by 31 between each step; a null expiration adds 0 and the flag adds 1 or 0.
     */
    public int hashCode() {
        int hashCode = (this.type.hashCode() + ((this.category.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31) * 31)) * 31;
        LocalDate localDate = this.expiration;
        return (this.activationObjectiveAvailable ? 1 : 0) + ((this.status.hashCode() + ((hashCode + (localDate == null ? 0 : localDate.hashCode())) * 31)) * 31);
    }

    /**
     * Rejects null for every reference argument except expiration.
     */
    public DeadlineEntity(String id, String name, DeadlineCategoryEntity category, DeadlineType type, LocalDate expiration, DeadlineStatus status, boolean activationObjectiveAvailable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.category = category;
        this.type = type;
        this.expiration = expiration;
        this.status = status;
        this.activationObjectiveAvailable = activationObjectiveAvailable;
    }

    /**
     * Enum fields are compared by identity, which holds because each constant is a single
     * instance; expiration goes through a null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeadlineEntity)) {
            return false;
        }
        DeadlineEntity deadlineEntity = (DeadlineEntity) obj;
        return Intrinsics.areEqual(this.id, deadlineEntity.id) && Intrinsics.areEqual(this.name, deadlineEntity.name) && Intrinsics.areEqual(this.category, deadlineEntity.category) && this.type == deadlineEntity.type && Intrinsics.areEqual(this.expiration, deadlineEntity.expiration) && this.status == deadlineEntity.status && this.activationObjectiveAvailable == deadlineEntity.activationObjectiveAvailable;
    }

    public String toString() {
        return "DeadlineEntity(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", type=" + this.type + ", expiration=" + this.expiration + ", status=" + this.status + ", activationObjectiveAvailable=" + this.activationObjectiveAvailable + ")";
    }
}
