package app.deadline.model;

import androidx.fragment.app.x0_2;

import java.time.LocalDate;

import vt.l_2;

/**
 * Deadline value type; only expiration may be null, and every other reference is checked at
 * construction.
 */
public final class DeadlineEntity {
    public final DeadlineCategoryEntity category;
    public final String id;
    public final String name;
    public final DeadlineStatus status;
    public final LocalDate expiration;
    public final DeadlineType type;
    public final boolean activationObjectiveAvailable;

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

    public int hashCode() {
        // Combines id, name, category and type in constructor order with multiplier 31, matching
        // the order of the fields compared in equals.
        int hashCode = (this.type.hashCode() + ((this.category.hashCode() + x0_2.d(this.name, this.id.hashCode() * 31, 31)) * 31)) * 31;
        LocalDate localDate = this.expiration;
        // A missing expiration adds 0, so dates are optional without breaking hashing; status and
        // the flag come last.
        return (this.activationObjectiveAvailable ? 1 : 0) + ((this.status.hashCode() + ((hashCode + (localDate == null ? 0 : localDate.hashCode())) * 31)) * 31);
    }

    public DeadlineEntity(String id, String name, DeadlineCategoryEntity category, DeadlineType type, LocalDate expiration, DeadlineStatus status, boolean activationObjectiveAvailable) {
        l_2.f(id, "id");
        l_2.f(name, "name");
        l_2.f(category, "category");
        l_2.f(type, "type");
        // Expiration is not checked here because a deadline may have no end date.
        l_2.f(status, "status");
        this.id = id;
        this.name = name;
        this.category = category;
        this.type = type;
        this.expiration = expiration;
        this.status = status;
        this.activationObjectiveAvailable = activationObjectiveAvailable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeadlineEntity)) {
            return false;
        }
        DeadlineEntity deadlineEntity = (DeadlineEntity) obj;
        // Enums are compared by identity, and the null-tolerant check for expiration lets two
        // deadlines without dates be equal.
        return l_2.a(this.id, deadlineEntity.id) && l_2.a(this.name, deadlineEntity.name) && l_2.a(this.category, deadlineEntity.category) && this.type == deadlineEntity.type && l_2.a(this.expiration, deadlineEntity.expiration) && this.status == deadlineEntity.status && this.activationObjectiveAvailable == deadlineEntity.activationObjectiveAvailable;
    }

    public String toString() {
        return "DeadlineEntity(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", type=" + this.type + ", expiration=" + this.expiration + ", status=" + this.status + ", activationObjectiveAvailable=" + this.activationObjectiveAvailable + ")";
    }
}
