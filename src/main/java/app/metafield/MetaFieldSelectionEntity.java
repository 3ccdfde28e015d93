/*
 * Value object for a selection-type metadata field. It holds identity and naming strings, a
 * category, a sort position, how many values may be picked, and the list of selectable values.
 * Equality and hashing cover all seven fields, and the values list is compared element by element.
 */
package app.metafield;

import androidx.annotation.NonNull;

import app.metavalue.MetaValueSelectionEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MetaFieldSelectionEntity extends MetaFieldEntity {
    @NonNull
    public final String uuid;
    @NonNull
    public final String name;
    @NonNull
    public final String slug;
    @NonNull
    public final String categorySlug;
    /**
     * Hides the base field of the same name. Both receive the same constructor argument, so
     * getPosition and reads of the base field agree.
     */
    public final int position;
    public final int maxValues;
    @NonNull
    public final List<MetaValueSelectionEntity> values;

    public MetaFieldSelectionEntity(
            @NonNull String uuid,
            @NonNull String name,
            @NonNull String slug,
            @NonNull String categorySlug,
            int position,
            int maxValues,
            @NonNull List<MetaValueSelectionEntity> values) {
        super(position);
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
        this.categorySlug = categorySlug;
        this.position = position;
        this.maxValues = maxValues;
        this.values = values;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MetaFieldSelectionEntity)) {
            return false;
        }
        MetaFieldSelectionEntity that = (MetaFieldSelectionEntity) o;
        // List equality is ordered, so two instances whose values hold the same entries in a
        // different order are not equal.
        return Intrinsics.areEqual(uuid, that.uuid) &&
                Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(slug, that.slug) &&
                Intrinsics.areEqual(categorySlug, that.categorySlug) &&
                position == that.position &&
                maxValues == that.maxValues &&
                Intrinsics.areEqual(values, that.values);
    }

    @Override
    public int hashCode() {
        // Assumes the non-null annotations hold; a null field would throw here.
        int result = uuid.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + slug.hashCode();
        result = 31 * result + categorySlug.hashCode();
        result = 31 * result + position;
        // One step as an example: with a result r and a maxValues of 2, the next result is 31r +
        // 2.
        result = 31 * result + maxValues;
        result = 31 * result + values.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "MetaFieldSelectionEntity(uuid=" + uuid +
                ", name=" + name +
                ", slug=" + slug +
                ", categorySlug=" + categorySlug +
                ", position=" + position +
                ", maxValues=" + maxValues +
                ", values=" + values + ")";
    }
}
