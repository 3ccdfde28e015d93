/*
 * Immutable slug and value pair with value equality: equals and hashCode use both fields, and
 * toString prints them under the label StoreDataFieldEntity.
 */
package store.field;

import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class StoreDataField2 {
    public final String slug;
    public final String value;

    public StoreDataField2(String slug, String value) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(value, "value");
        this.slug = slug;
        this.value = value;
    }

    public final String toString() {
        // The printed label is StoreDataFieldEntity, not this class's name.
        StringBuilder builder = new StringBuilder("StoreDataFieldEntity(slug=");
        builder.append(this.slug);
        builder.append(", value=");
        return HashCombiner.appendAndBuild(builder, this.value, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreDataField2)) return false;
        StoreDataField2 p = (StoreDataField2) other;
        if (!Intrinsics.areEqual(this.slug, p.slug)) return false;
        if (!Intrinsics.areEqual(this.value, p.value)) return false;
        return true;
    }

    public final int hashCode() {
        // The result is 31 × slug hash + value hash; for slug "a" (97) and value "b" (98) that
        // gives 97 × 31 + 98 = 3105.
        int result = this.slug.hashCode() * 31;
        return this.value.hashCode() + result;
    }
}
