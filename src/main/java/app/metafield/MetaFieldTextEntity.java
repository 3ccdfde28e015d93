/*
 * Value object for a text-type metadata field. It holds identity and naming strings, a category, a
 * sort position, a format saying how value is to be read, and the value itself as a string.
 * Equality and hashing cover all seven fields.
 */
package app.metafield;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class MetaFieldTextEntity extends MetaFieldEntity {
    @NonNull
    public final String uuid;
    @NonNull
    public final String name;
    @NonNull
    public final String slug;
    @NonNull
    public final String categorySlug;
    /**
     * Hides the base field; the constructor gives both the same value.
     */
    public final int position;
    @NonNull
    public final MetaFieldTextEntity.TextFormat format;
    @NonNull
    public final String value;

    public MetaFieldTextEntity(
            @NonNull String uuid,
            @NonNull String name,
            @NonNull String slug,
            @NonNull String categorySlug,
            int position,
            @NonNull MetaFieldTextEntity.TextFormat format,
            @NonNull String value) {
        super(position);
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
        this.categorySlug = categorySlug;
        this.position = position;
        this.format = format;
        this.value = value;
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
        if (!(o instanceof MetaFieldTextEntity)) {
            return false;
        }
        MetaFieldTextEntity that = (MetaFieldTextEntity) o;
        // format is compared with == because enum constants are singletons.
        return Intrinsics.areEqual(uuid, that.uuid) &&
                Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(slug, that.slug) &&
                Intrinsics.areEqual(categorySlug, that.categorySlug) &&
                position == that.position &&
                format == that.format &&
                Intrinsics.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {
        // A null in any annotated field would throw here.
        int result = uuid.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + slug.hashCode();
        result = 31 * result + categorySlug.hashCode();
        result = 31 * result + position;
        // An enum's hashCode is identity-based, so this hash can differ between process runs and
        // should not be stored.
        result = 31 * result + format.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "MetaFieldTextEntity(uuid=" + uuid +
                ", name=" + name +
                ", slug=" + slug +
                ", categorySlug=" + categorySlug +
                ", position=" + position +
                ", format=" + format +
                ", value=" + value + ")";
    }

    /**
     * Kinds of text a field may hold. Two fields with the same value string but different formats
     * are not equal.
     */
    public enum TextFormat {
        TEXT, DATE, TIME, DATE_TIME, PLATE
    }
}
