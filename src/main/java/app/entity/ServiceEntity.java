/*
 * Immutable value record for a single service with its category, subcategory, starting price,
 * title and slug. The constructor rejects null for seven strings and leaves chatMessage nullable.
 * equals, hashCode and toString each use all nine fields in constructor order, with chatMessage
 * the only null-guarded term in the hash.
 */
package app.entity;


import helpers.HashCombiner;
import helpers.LongHashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceEntity {

    public final String categoryImage;

    public final String categoryName;

    public final String categorySlug;
    /**
     * The only nullable field; every other reference field is null-checked at construction.
     */
    public final String chatMessage;
    public final String subCategoryImage;

    public final String subCategoryName;

    public final String title;

    public final String slug;
    /**
     * Primitive long, compared with != in equals and folded into the hash by LongHashCombiner.
     */
    public final long startingPrice;

    /**
     * Parameter order is not the field declaration order; positional callers must follow this
     * list.
     */
    public ServiceEntity(

    String categorySlug,

    String categoryName,
    String categoryImage,

    String subCategoryName,
    String subCategoryImage,
    long startingPrice,

    String title,

    String slug,
    String chatMessage) {
        // Each check throws, naming the parameter, when its argument is null, so no instance is
        // returned with a null required field.
        Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryImage, "categoryImage");
        Intrinsics.checkNotNullParameter(subCategoryName, "subCategoryName");
        Intrinsics.checkNotNullParameter(subCategoryImage, "subCategoryImage");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.categorySlug = categorySlug;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.subCategoryName = subCategoryName;
        this.subCategoryImage = subCategoryImage;
        this.startingPrice = startingPrice;
        this.title = title;
        this.slug = slug;
        this.chatMessage = chatMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail the instanceof test and are unequal.
        if (!(other instanceof ServiceEntity)) {
            return false;
        }
        ServiceEntity serviceEntity = (ServiceEntity) other;
        String str = this.categorySlug;
        String str2 = serviceEntity.categorySlug;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, serviceEntity.categoryName)) {
            return false;
        }
        String str3 = this.categoryImage;
        String str4 = serviceEntity.categoryImage;
        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategoryName, serviceEntity.subCategoryName)) {
            return false;
        }
        String str5 = this.subCategoryImage;
        String str6 = serviceEntity.subCategoryImage;
        if (!Intrinsics.areEqual(str5, str6)) {
            return false;
        }
        // Price is compared before title and slug, so two services that differ only in price stop
        // here.
        if (this.startingPrice != serviceEntity.startingPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, serviceEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, serviceEntity.slug)) {
            return false;
        }
        String str7 = this.chatMessage;
        String str8 = serviceEntity.chatMessage;
        // areEqual returns true when both chat messages are null.
        return Intrinsics.areEqual(str7, str8);
    }

    @Override
    public final int hashCode() {
        // Adds each field and multiplies by 31, with int overflow wrapping; if categorySlug hashes
        // to 2 and the next term is 0, this gives 62 here and 1922 after the next line.
        int hashCode = this.categorySlug.hashCode() * 31;
        hashCode = (hashCode + this.categoryName.hashCode()) * 31;
        hashCode = (hashCode + this.categoryImage.hashCode()) * 31;
        hashCode = (hashCode + this.subCategoryName.hashCode()) * 31;
        hashCode = (hashCode + this.subCategoryImage.hashCode()) * 31;
        // The price goes through LongHashCombiner.combineLong with the running hash and 31, in
        // place of the plain add-and-multiply step.
        hashCode = LongHashCombiner.combineLong(this.startingPrice, hashCode, 31);
        hashCode = (hashCode + this.title.hashCode()) * 31;
        hashCode = (hashCode + this.slug.hashCode()) * 31;

        // A null chatMessage adds 0, so two services that are equal under equals also hash alike.
        return hashCode + (this.chatMessage == null ? 0 : this.chatMessage.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceEntity(categorySlug=");
        sb.append(this.categorySlug);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", categoryImage=");
        sb.append(this.categoryImage);
        sb.append(", subCategoryName=");
        sb.append(this.subCategoryName);
        sb.append(", subCategoryImage=");
        sb.append(this.subCategoryImage);
        sb.append(", startingPrice=");
        sb.append(this.startingPrice);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", chatMessage=");
        return HashCombiner.finishToString(sb, this.chatMessage, ")");
    }


}
