package pm;

import a0.HashCombiner;

import androidx.fragment.app.x0_2;

import vt.Intrinsics;

public final class ClusterCategoryEntity {

    /**
     * All three fields are required non-null at construction, so equals and hashCode need no null
     * checks.
     */
    public final String uuid;

    public final String name;

    public final String slug;

    public ClusterCategoryEntity(String uuid, String name, String slug) {
        Intrinsics.f(uuid, "uuid");
        Intrinsics.f(name, "name");
        Intrinsics.f(slug, "slug");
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
        return Intrinsics.a(this.uuid, clusterCategoryEntity.uuid) && Intrinsics.a(this.name, clusterCategoryEntity.name) && Intrinsics.a(this.slug, clusterCategoryEntity.slug);
    }

    @Override
    public final int hashCode() {
        // Combines uuid, then name, then slug with multiplier 31, matching the fields compared in
        // equals.
        return this.slug.hashCode() + x0_2.d(this.name, this.uuid.hashCode() * 31, 31);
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
