/*
 * Abstract base for cluster meta fields that come from JSON. Each field carries a uuid, name,
 * slug, type, category slug and position. The class annotation directs Gson to
 * BuroClusterMetaFieldAdapter. All six fields are transient, so Gson's default reflective mapping
 * skips them, and being private and final they are set only through the constructor.
 */
package io.dorvodex.dossier.data.dto.meta.fields;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.dorvodex.dossier.data.gson.BuroClusterMetaFieldAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(BuroClusterMetaFieldAdapter.class)
public abstract class BaseClusterMetaField {
    private final transient String uuid;
    private final transient String name;
    private final transient String slug;
    private final transient Type type;
    private final transient String categorySlug;
    private final transient int position;

    private BaseClusterMetaField(final String uuid, final String name, final String slug, final Type type,
                                 final String categorySlug, final int position) {
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
        this.type = type;
        this.categorySlug = categorySlug;
        this.position = position;
    }

    /**
     * Public constructor for subclasses. The marker is ignored and all values are stored as given;
     * none of them is checked for null.
     */
    public BaseClusterMetaField(final String uuid, final String name, final String slug, final Type type,
                                final String categorySlug, final int position, final DefaultConstructorMarker marker) {
        this(uuid, name, slug, type, categorySlug, position);
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getSlug() {
        return slug;
    }

    public BaseClusterMetaField.Type getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    @Keep
    public static enum Type {

        @SerializedName("selection")
        SELECTION("selection"),
        @SerializedName("location")
        LOCATION("location"),
        @SerializedName("text")
        TEXT("text");

        final private String value;

        @NonNull
        final public String getValue() {
            return value;
        }

        private Type(final String value) {
            this.value = value;
        }
    }
}
