/*
 * An immutable Parcelable slug/value pair. Both values are required to be non-null and are
 * parcelled as two strings, slug first. Equality and hashing use both fields.
 */
package app.objective.store;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

public final class StoreDataFieldModel implements Parcelable {
    public static final Parcelable.Creator<StoreDataFieldModel> CREATOR = new StoreDataFieldModelCreator();
    public final String slug;
    public final String value;

    public static final class StoreDataFieldModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes the slug,
            // matching the write order.
            return new StoreDataFieldModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new StoreDataFieldModel[size];
        }
    }

    public StoreDataFieldModel(String slug, String value) {
        // A parcel holding a null string for either field fails here on read.
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(value, "value");
        this.slug = slug;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreDataFieldModel)) {
            return false;
        }
        StoreDataFieldModel storeDataFieldModel = (StoreDataFieldModel) obj;
        if (!Intrinsics.areEqual(this.slug, storeDataFieldModel.slug) || !Intrinsics.areEqual(this.value, storeDataFieldModel.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, slug "a" (hash 97) and value "b" (hash 98) give 97*31 + 98 = 3105.
        return this.value.hashCode() + (this.slug.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.finishWith(new StringBuilder("StoreDataFieldModel(slug=").append(this.slug).append(", value="), this.value, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must stay slug then value to match createFromParcel.
        parcel.writeString(this.slug);
        parcel.writeString(this.value);
    }
}
