/*
 * Immutable value pairing a category slug with its display name, compared, hashed and printed on
 * both fields.
 */
package app.deadline.model;

import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineCategoryEntity {
    public final String name;
    public final String slug;

    public String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("DeadlineCategoryEntity(slug=").append(this.slug).append(", name="), this.name, ")");
    }

    /**
     * Both arguments are required; a null slug or name throws before any field is set.
     */
    public DeadlineCategoryEntity(String slug, String name) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        this.slug = slug;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeadlineCategoryEntity)) {
            return false;
        }
        DeadlineCategoryEntity deadlineCategoryEntity = (DeadlineCategoryEntity) obj;
        return Intrinsics.areEqual(this.slug, deadlineCategoryEntity.slug) && Intrinsics.areEqual(this.name, deadlineCategoryEntity.name);
    }

    /**
     * Equal to 31 * slug hash + name hash, so two entities that equals accepts, having the same
     * two fields, always hash alike.
     */
    public int hashCode() {
        return this.name.hashCode() + (this.slug.hashCode() * 31);
    }
}
