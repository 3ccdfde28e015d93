/*
 * Immutable value record for one service inside a bundle, with four required strings that are
 * compared, hashed and printed in constructor order.
 */
package app.entity;


import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BundleServiceEntity {

    public final String description;

    public final String name;

    public final String slug;

    public final String summary;

    public BundleServiceEntity(

    String name,

    String slug,

    String description,

    String summary) {
        // All four strings must be non-null, so hashCode can call hashCode on each without guards.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(summary, "summary");

        this.name = name;
        this.slug = slug;
        this.description = description;
        this.summary = summary;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleServiceEntity)) {
            return false;
        }
        BundleServiceEntity bundleServiceEntity = (BundleServiceEntity) other;
        String str = this.name;
        String str2 = bundleServiceEntity.name;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, bundleServiceEntity.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bundleServiceEntity.description)) {
            return false;
        }
        // Fields are compared in the order name, slug, description, summary, and the first
        // mismatch returns false.
        return Intrinsics.areEqual(this.summary, bundleServiceEntity.summary);
    }

    @Override
    public final int hashCode() {
        // Same as ((name*31 + slug)*31 + description)*31 + summary; with hashes 1, 2, 3 and 4 that
        // is (33*31+3)*31+4 = 31810.
        return this.summary.hashCode() +
                ((this.name.hashCode() * 31 + this.slug.hashCode()) * 31 + this.description.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BundleServiceEntity(name=");
        sb.append(this.name);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", summary=");
        // HashCombiner.finishToString receives the builder, summary and closing parenthesis, and
        // its result is returned.
        return HashCombiner.finishToString(sb, this.summary, ")");
    }
}
