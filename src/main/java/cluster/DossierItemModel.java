/*
 * Parcelable dossier entry holding a uuid and a title, with value equality over both.
 * writeToParcel and the creator share a two-string layout, which ClusterItem.Item also relies on
 * when it writes dossiers inline.
 */
package cluster;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DossierItemModel implements Parcelable {

    public final String uuid;

    public final String title;

    public static final Creator<DossierItemModel> CREATOR = new DossierItemModelCreator();

    public DossierItemModel(@NonNull String uuid, @NonNull String title) {
        this.uuid = uuid;
        this.title = title;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Order matters: uuid goes first, then title, because the creator reads them in that
        // order.
        out.writeString(uuid);
        out.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class DossierItemModelCreator implements Creator {
        @NonNull
        @Override
        public Object createFromParcel(@NonNull Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills uuid and the
            // second fills title.
            return new DossierItemModel(
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @NonNull
        @Override
        public Object[] newArray(int size) {
            return new DossierItemModel[size];
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "DossierItemModel(uuid=" + uuid + ", title=" + title + ")";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DossierItemModel)) {
            return false;
        }
        DossierItemModel other = (DossierItemModel) o;
        if (!Intrinsics.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 scheme as Item.hashCode, truncated to int, so both strings
        // must be non-null.
        long hash = uuid.hashCode();
        hash = hash * 31 + title.hashCode();
        return (int)hash;
    }
}
