/*
 * Gson-mapped record of one deadline read from JSON, where each field's key comes from
 * @SerializedName and the nested enums map lowercase strings such as "expiring" or "fixed" to
 * constants. Instances are read-only through getters. equals compares all seven fields, and
 * hashCode and toString are built from the same fields, so two deadlines parsed from identical
 * JSON compare equal and hash alike.
 */
package deadline;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class Deadline {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private DeadlineCategory category;

    @SerializedName("type")
    private DeadlineType type;

    /**
     * Null when the field is absent; hashCode handles this, as for the other references.
     */
    @SerializedName("expiration")
    private LocalDate expiration;

    @SerializedName("status")
    private DeadlineStatus status;

    /**
     * This is a primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("activation_objective_available")
    private boolean activationObjectiveAvailable;

    /**
     * Gson matches the JSON strings to these constants; a status string matching none of them
     * leaves the field null.
     */
    public enum DeadlineStatus {
        @SerializedName("expiring")
        EXPIRING,
        @SerializedName("active")
        ACTIVE,
        @SerializedName("activable")
        ACTIVABLE,
        @SerializedName("expired")
        EXPIRED,
        @SerializedName("inactive")
        INACTIVE,
        @SerializedName("elaboration")
        ELABORATION
    }

    public enum DeadlineType {
        @SerializedName("fixed")
        FIXED,
        @SerializedName("custom")
        CUSTOM
    }

    public String getId()
    {
        return this.id;
    }

    public String getName()
    {
        return this.name;
    }

    public DeadlineCategory getCategory()
    {
        return this.category;
    }

    public DeadlineType getType()
    {
        return this.type;
    }

    public LocalDate getExpiration()
    {
        return this.expiration;
    }

    public DeadlineStatus getStatus()
    {
        return this.status;
    }

    public boolean isActivationObjectiveAvailable()
    {
        return this.activationObjectiveAvailable;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Deadline)) {
            return false;
        }
        final Deadline other = (Deadline)o;

        // areEqual treats two nulls as equal and otherwise calls equals, so deadlines with the
        // same absent fields still compare equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }

        // DeadlineCategory defines its own field-wise equals, so categories parsed separately but
        // with the same slug and name match.
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }

        // Enum constants are singletons, so identity comparison is enough, and a null here equals
        // only another null.
        if (this.type != other.type) {
            return false;
        }

        if (!Intrinsics.areEqual(this.expiration, other.expiration)) {
            return false;
        }

        if (this.status != other.status) {
            return false;
        }

        return this.activationObjectiveAvailable == other.activationObjectiveAvailable;
    }

    /**
     * With 31 as the multiplier, a deadline whose fields hash to 1..7 gives 1·31⁶+2·31⁵+… Every
     * null field hashes to 0 here.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        // A Deadline with a null id, name, category, type or status hashes that field as 0,
        // consistent with equals accepting such nulls.
        result = result * PRIME + ((this.id == null) ? 0 : this.id.hashCode());
        result = result * PRIME + ((this.name == null) ? 0 : this.name.hashCode());
        result = result * PRIME + ((this.category == null) ? 0 : this.category.hashCode());
        result = result * PRIME + ((this.type == null) ? 0 : this.type.hashCode());
        result = result * PRIME + ((this.expiration == null) ? 0 : this.expiration.hashCode());
        result = result * PRIME + ((this.status == null) ? 0 : this.status.hashCode());
        // The flag adds 1 or 0 last, so two deadlines that differ only in this flag have hashes
        // exactly 1 apart.
        result = result * PRIME + (activationObjectiveAvailable ? 1 : 0);
        return result;
    }

    public String toString() {
        return "Deadline(id="
                + this.id
                + ", name="
                + this.name
                + ", category="
                + this.category
                + ", type="
                + this.type
                + ", expiration="
                + this.expiration
                + ", status="
                + this.status
                + ", activationObjectiveAvailable="
                + this.activationObjectiveAvailable
                + ")";
    }
}
