/*
 * Immutable value holding a category's uuid, name and slug, each rejected if null at construction.
 * equals, hashCode and toString all use the same three fields, so two instances that match on all
 * of them are interchangeable as map keys.
 */
package pm;

import helpers.HashCombiner;


import kotlin.jvm.internal.Intrinsics;

public final class ClusterCategoryEntity {

    public final String uuid;

    public final String name;

    public final String slug;

    public ClusterCategoryEntity(String uuid, String name, String slug) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClusterCategoryEntity)) {
            return false;
        }
        ClusterCategoryEntity clusterCategoryEntity = (ClusterCategoryEntity) obj;
        return Intrinsics.areEqual(this.uuid, clusterCategoryEntity.uuid) && Intrinsics.areEqual(this.name, clusterCategoryEntity.name) && Intrinsics.areEqual(this.slug, clusterCategoryEntity.slug);
    }

    @Override
    public final int hashCode() {
        // Works out to (uuid*31 + name)*31 + slug. For example, field hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        return this.slug.hashCode() + (this.uuid.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ClusterCategoryEntity(uuid=");
        sb2.append(this.uuid);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", slug=");
        return HashCombiner.appendAndToString(sb2, this.slug, ")");
    }
}
