/*
 * Immutable value record for a category: three required strings that are compared, hashed and
 * printed in the order slug, name, image.
 */
package app.entity;


import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {

    public final String image;

    public final String name;

    public final String slug;

    public CategoryEntity(String slug, String name, String image) {
        // Null arguments are rejected, which lets hashCode call each field's hashCode without a
        // guard.
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        this.slug = slug;
        this.name = name;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity categoryEntity = (CategoryEntity) other;
        String str = this.slug;
        String str2 = categoryEntity.slug;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, categoryEntity.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, categoryEntity.image);
    }

    @Override
    public final int hashCode() {
        // Equals (slug*31 + name)*31 + image; with hashes 1, 2 and 3 that is 33*31+3 = 1026, and
        // larger values wrap on overflow.
        return this.image.hashCode() +
                (this.slug.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryEntity(slug=");
        sb.append(this.slug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        // The builder, image and closing parenthesis go to HashCombiner.finishToString for the
        // final text.
        return HashCombiner.finishToString(sb, this.image, ")");
    }

}
