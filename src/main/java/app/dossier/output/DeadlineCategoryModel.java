/*
 * Immutable slug-and-name pair for a deadline category that can be passed through an Android
 * Parcel, with value equality over both fields. The nested creator rebuilds an instance by reading
 * the two strings in the same order that writeToParcel writes them, so the two methods must change
 * together.
 */
package app.dossier.output;

import helpers.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineCategoryModel implements Parcelable {
    public static final Parcelable.Creator<DeadlineCategoryModel> CREATOR = new DeadlineCategoryModelCreator();
    /**
     * Shared instance with both fields empty; DeadlineModel's static block passes it as the
     * category.
     */
    public static final DeadlineCategoryModel EMPTY = new DeadlineCategoryModel("", "");
    public final String slug;
    public final String name;

    static {
        new DeadlineCategoryModel("actionable", "Actionable");
    }

    public static final class DeadlineCategoryModelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new DeadlineCategoryModel[i];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads slug first, then name, to mirror writeToParcel; swapping either side would
            // silently exchange the two fields.
            return new DeadlineCategoryModel(parcel.readString(), parcel.readString());
        }
    }

    public DeadlineCategoryModel(String slug, String name) {
        // A null slug or name is rejected here, so equals, hashCode and writeToParcel can use both
        // fields without checks.
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        this.slug = slug;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeadlineCategoryModel)) {
            return false;
        }
        DeadlineCategoryModel deadlineCategoryModel = (DeadlineCategoryModel) obj;
        if (!Intrinsics.areEqual(this.slug, deadlineCategoryModel.slug) || !Intrinsics.areEqual(this.name, deadlineCategoryModel.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is slug.hashCode() * 31 + name.hashCode(). It covers the same two fields that
        // equals compares.
        return this.name.hashCode() + (this.slug.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeadlineCategoryModel(slug=");
        sb.append(this.slug);
        sb.append(", name=");
        return HashCombiner.appendSuffix(sb, this.name, ")");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.slug);
        parcel.writeString(this.name);
    }
}
