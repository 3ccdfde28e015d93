/*
 * Holds one selectable meta value with its uuid, name, slug, position, the slug and type of its
 * field, an optional category slug, and whether it is selected. Instances are immutable, and
 * equality uses all eight fields, so two values that differ only in selection are not equal.
 * hashCode and toString cover the same fields in the same order.
 */
package app.metavalue;


import app.metafield.MetaFieldEntity;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

public final class MetaValueSelectionEntity extends SelectionEntity {
    public final String uuid;

    public final String name;

    public final String slug;

    public final int position;

    public final String fieldSlug;

    public final MetaFieldEntity.MetaFieldType fieldType;

    public final String categorySlug;

    public final boolean selected;

    /**
     * categorySlug is the only reference argument not null-checked, so it may be null; a null in
     * any other reference argument throws from Intrinsics.
     */
    public MetaValueSelectionEntity(String uuid, String name, String slug, int position, String fieldSlug, MetaFieldEntity.MetaFieldType fieldType, String categorySlug, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(fieldSlug, "fieldSlug");
        Intrinsics.checkNotNullParameter(fieldType, "fieldType");
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
        this.position = position;
        this.fieldSlug = fieldSlug;
        this.fieldType = fieldType;
        this.categorySlug = categorySlug;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; selected
        // is compared last, so a true/false difference alone makes two entities unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaValueSelectionEntity)) {
            return false;
        }
        MetaValueSelectionEntity entity = (MetaValueSelectionEntity) obj;
        if (!Intrinsics.areEqual(this.uuid, entity.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, entity.slug)) {
            return false;
        }
        if (this.position != entity.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldSlug, entity.fieldSlug)) {
            return false;
        }
        if (this.fieldType != entity.fieldType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categorySlug, entity.categorySlug)) {
            return false;
        }
        return this.selected == entity.selected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, passing position and the
        // running hash through HashCombiner.combine. A null categorySlug adds 0, and selected adds
        // 1 when true and 0 when false.
        return (((HashCombiner.combine(this.position, ((this.uuid.hashCode() * 31 + this.name.hashCode()) * 31 + this.slug.hashCode()) * 31, 31) + this.fieldSlug.hashCode()) * 31 + this.fieldType.hashCode()) * 31 + (this.categorySlug == null ? 0 : this.categorySlug.hashCode())) * 31 + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Gives every field by name, for example "MetaValueSelectionEntity(uuid=…, …,
        // categorySlug=null, selected=true)" when there is no category slug.
        return "MetaValueSelectionEntity(uuid=" + this.uuid + ", name=" + this.name + ", slug=" + this.slug + ", position=" + this.position + ", fieldSlug=" + this.fieldSlug + ", fieldType=" + this.fieldType + ", categorySlug=" + this.categorySlug + ", selected=" + this.selected + ")";
    }
}
