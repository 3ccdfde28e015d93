/*
 * Value object for a location-type metadata field: identity and naming strings, its category, its
 * sort position and the location it holds. Equality and hashing cover all six fields, so two
 * instances built from the same values are interchangeable as map or set keys.
 */
package app.metafield;

import androidx.annotation.NonNull;

import app.model.LocationEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MetaFieldLocationEntity extends MetaFieldEntity {
    @NonNull
    public final String uuid;
    @NonNull
    public final String name;
    @NonNull
    public final String slug;
    @NonNull
    public final String categorySlug;
    /**
     * Hides the base class field of the same name. The constructor passes the same value to both,
     * so reads through either agree.
     */
    public final int position;
    @NonNull
    public final LocationEntity location;

    public MetaFieldLocationEntity(
            @NonNull String uuid,
            @NonNull String name,
            @NonNull String slug,
            @NonNull String categorySlug,
            int position,
            @NonNull LocationEntity location) {
        super(position);
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
        this.categorySlug = categorySlug;
        this.position = position;
        this.location = location;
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
        // Matching by instanceof is exact here because the class is final.
        if (!(o instanceof MetaFieldLocationEntity)) {
            return false;
        }
        MetaFieldLocationEntity that = (MetaFieldLocationEntity) o;
        return Intrinsics.areEqual(uuid, that.uuid) &&
                Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(slug, that.slug) &&
                Intrinsics.areEqual(categorySlug, that.categorySlug) &&
                position == that.position &&
                Intrinsics.areEqual(location, that.location);
    }

    @Override
    public int hashCode() {
        // Relies on the non-null annotations holding; a null field would throw here. Each field is
        // combined as 31*result + next, so a position of 3 after a result r gives 31r + 3.
        int result = uuid.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + slug.hashCode();
        result = 31 * result + categorySlug.hashCode();
        result = 31 * result + position;
        result = 31 * result + location.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "MetaFieldLocationEntity(uuid=" + uuid +
                ", name=" + name +
                ", slug=" + slug +
                ", categorySlug=" + categorySlug +
                ", position=" + position +
                ", location=" + location + ")";
    }
}
