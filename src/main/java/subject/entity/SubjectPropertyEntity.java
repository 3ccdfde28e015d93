/*
 * Immutable name/value property with an optional encryptedImpersonate string, plus value-based
 * equality, hashing and string form over all three fields.
 */
package subject.entity;

import helpers.StringHashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectPropertyEntity {
    public final String name;

    public final String value;

    public final String encryptedImpersonate;

    /**
     * name and value must be non-null and fail fast otherwise; encryptedImpersonate may be null.
     */
    public SubjectPropertyEntity(String name, String value, String encryptedImpersonate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.encryptedImpersonate = encryptedImpersonate;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        result = StringHashCombiner.combineStringHash(value, result, 31);
        // A null encryptedImpersonate contributes 0, so an entity with null and one whose string
        // hashes to 0 collide, though equals still tells them apart.
        return result + (encryptedImpersonate == null ? 0 : encryptedImpersonate.hashCode());
    }

    @Override
    public String toString() {
        return "SubjectPropertyEntity(" +
                "name=" + name +
                ", value=" + value +
                ", encryptedImpersonate=" + encryptedImpersonate +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubjectPropertyEntity)) return false;
        SubjectPropertyEntity o = (SubjectPropertyEntity) other;
        // Intrinsics.areEqual is null-safe, so two null encryptedImpersonate values count as
        // equal.
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.value, o.value)) return false;
        if (!Intrinsics.areEqual(this.encryptedImpersonate, o.encryptedImpersonate)) return false;
        return true;
    }
}
