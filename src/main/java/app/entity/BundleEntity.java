/*
 * Immutable value record for a bundle of services with its category, subcategory, pricing and
 * purchase details. The constructor rejects null for twelve reference fields and leaves
 * startingPriceLabel, duration, typeFormUrl and partner nullable. equals compares every field,
 * hashCode folds in every field with multiplier 31 and null-guards exactly the four nullable ones,
 * and toString lists every field in constructor order, so the three stay consistent.
 */
package app.entity;


import helpers.HashCombiner;
import helpers.LongHashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BundleEntity {

    public final String categoryImage;

    public final String categoryName;

    public final String categorySlug;

    public final String description;
    public final String duration;

    public final String image;

    public final String partner;

    /**
     * Stored as given, not copied, so equals and hashCode follow whatever the list holds at call
     * time; lists are compared element by element in order.
     */
    public final List<BundleServiceEntity> services;

    public final String slug;
    /**
     * Nullable, like duration, typeFormUrl and partner; every other reference field is checked in
     * the constructor.
     */
    public final String startingPriceLabel;
    public final String subCategoryImage;

    public final String subCategoryName;

    public final String summary;

    public final String title;
    public final String typeFormUrl;

    /**
     * A required string, stored as passed without parsing.
     */
    public final String savedTime;
    public final long purchaseCount;
    /**
     * Compared with != in equals and folded into the hash through LongHashCombiner rather than a
     * hashCode call.
     */
    public final long startingPrice;

    /**
     * Parameter order differs from field declaration order; positional callers must follow this
     * list, which also sets the toString order.
     */
    public BundleEntity(

    String slug,

    String categorySlug,

    String categoryName,

    String categoryImage,

    String subCategoryName,

    String subCategoryImage,
    long startingPrice,
    String startingPriceLabel,

    String title,

    String description,

    String summary,

    String image,
    String duration,

    String savedTime,

    List<BundleServiceEntity> services,
    String typeFormUrl,
    long purchaseCount,

    String partner) {
        // Each check throws, naming the parameter, when its argument is null, so no instance is
        // returned with a null required field.
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryImage, "categoryImage");
        Intrinsics.checkNotNullParameter(subCategoryName, "subCategoryName");
        Intrinsics.checkNotNullParameter(subCategoryImage, "subCategoryImage");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(savedTime, "savedTime");
        Intrinsics.checkNotNullParameter(services, "services");

        this.slug = slug;
        this.categorySlug = categorySlug;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.subCategoryName = subCategoryName;
        this.subCategoryImage = subCategoryImage;
        this.startingPrice = startingPrice;
        this.startingPriceLabel = startingPriceLabel;
        this.title = title;
        this.description = description;
        this.summary = summary;
        this.image = image;
        this.duration = duration;
        this.savedTime = savedTime;
        this.services = services;
        this.typeFormUrl = typeFormUrl;
        this.purchaseCount = purchaseCount;
        this.partner = partner;

    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same object is equal at once; null or any other type fails the
        // instanceof test and is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleEntity)) {
            return false;
        }
        BundleEntity bundleEntity = (BundleEntity) other;
        String str = this.slug;
        String str2 = bundleEntity.slug;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields compare correctly.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categorySlug, bundleEntity.categorySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, bundleEntity.categoryName)) {
            return false;
        }
        String str3 = this.categoryImage;
        String str4 = bundleEntity.categoryImage;
        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategoryName, bundleEntity.subCategoryName)) {
            return false;
        }
        String str5 = this.subCategoryImage;
        String str6 = bundleEntity.subCategoryImage;
        if (!Intrinsics.areEqual(str5, str6)) {
            return false;
        }
        if (this.startingPrice != bundleEntity.startingPrice) {
            return false;
        }
        String str7 = this.startingPriceLabel;
        String str8 = bundleEntity.startingPriceLabel;
        if (!Intrinsics.areEqual(str7, str8)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bundleEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bundleEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, bundleEntity.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bundleEntity.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, bundleEntity.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedTime, bundleEntity.savedTime)) {
            return false;
        }
        // List equality: same size and equal elements in the same order.
        if (!Intrinsics.areEqual(this.services, bundleEntity.services)) {
            return false;
        }
        String str9 = this.typeFormUrl;
        String str10 = bundleEntity.typeFormUrl;
        // The last three tests are joined with &&, so the first mismatch ends the comparison.
        return Intrinsics.areEqual(str9, str10) && this.purchaseCount == bundleEntity.purchaseCount && Intrinsics.areEqual(this.partner, bundleEntity.partner);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash: each step adds one field's hash and multiplies by 31, and int overflow
        // wraps silently. If slug hashes to 1 and the next term is 0, the value is 31 after this
        // line and 961 after the next.
        int hashCode = this.slug.hashCode() * 31;
        hashCode = (hashCode + this.categorySlug.hashCode()) * 31;
        hashCode = (hashCode + this.categoryName.hashCode()) * 31;
        hashCode = (hashCode + this.categoryImage.hashCode()) * 31;
        hashCode = (hashCode + this.subCategoryName.hashCode()) * 31;
        hashCode = (hashCode + this.subCategoryImage.hashCode()) * 31;
        // The long price is folded into the running hash by LongHashCombiner.combineLong with
        // multiplier 31, in place of the add-and-multiply step.
        hashCode = LongHashCombiner.combineLong(this.startingPrice, hashCode, 31);
        // A null in a nullable field contributes 0, matching equals, which treats two nulls as
        // equal.
        hashCode = (hashCode + (this.startingPriceLabel == null ? 0 : this.startingPriceLabel.hashCode())) * 31;
        hashCode = (hashCode + this.title.hashCode()) * 31;
        hashCode = (hashCode + this.description.hashCode()) * 31;
        hashCode = (hashCode + this.summary.hashCode()) * 31;
        hashCode = (hashCode + this.image.hashCode()) * 31;
        hashCode = (hashCode + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        hashCode = (hashCode + this.savedTime.hashCode()) * 31;
        hashCode = (hashCode + this.services.hashCode()) * 31;
        hashCode = (hashCode + (this.typeFormUrl == null ? 0 : this.typeFormUrl.hashCode())) * 31;
        hashCode = LongHashCombiner.combineLong(this.purchaseCount, hashCode, 31);
        // The final field is added without the trailing multiply.
        return hashCode + (this.partner != null ? this.partner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and StringBuilder appends a null value as the text
        // null.
        StringBuilder sb = new StringBuilder("BundleEntity(slug=");
        sb.append(this.slug);
        sb.append(", categorySlug=");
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
        sb.append(", startingPriceLabel=");
        sb.append(this.startingPriceLabel);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", savedTime=");
        sb.append(this.savedTime);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(", typeFormUrl=");
        sb.append(this.typeFormUrl);
        sb.append(", purchaseCount=");
        sb.append(this.purchaseCount);
        sb.append(", partner=");
        // The builder, partner and closing parenthesis go to HashCombiner.finishToString, whose
        // result is returned.
        return HashCombiner.finishToString(sb, this.partner, ")");
    }
}
