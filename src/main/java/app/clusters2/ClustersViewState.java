/*
 * Parcelable, immutable screen state for the clusters list: whether loading has started, whether
 * it is in progress, and the items to show. writeToParcel and the nested creator must write and
 * read the same fields in the same order, so a change to one needs the matching change in the
 * other.
 */
package app.clusters2;

import androidx.annotation.NonNull;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import cluster.ClusterItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClustersViewState implements ViewState {
    public final boolean started;
    public final boolean loading;
    @NonNull
    public final List<ClusterItem> data;

    public static final Parcelable.Creator<ClustersViewState> CREATOR = new ViewStateCreator();

    public ClustersViewState() {
        // Default state is not started, not loading and with no items.
        this(false, false, CollectionsKt.emptyList());
    }

    @SuppressWarnings("unchecked")
    public ClustersViewState(
            boolean started,
            boolean loading,
            @NonNull List<? extends ClusterItem> data) {
        this.started = started;
        this.loading = loading;
        // Keeps the given list reference as it is; the cast lets a list of a subtype be stored as
        // List<ClusterItem>.
        this.data = (List<ClusterItem>) data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClustersViewState)) {
            return false;
        }
        ClustersViewState that = (ClustersViewState) o;
        return started == that.started &&
                loading == that.loading &&
                Intrinsics.areEqual(data, that.data);
    }

    @Override
    public int hashCode() {
        int result = started ? 1 : 0;
        result = 31 * result + (loading ? 1 : 0);
        // Example: started true, loading false and an empty list (list hash 1) give 1, then 31,
        // then 31*31+1 = 962.
        result = 31 * result + data.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClustersViewState(started=" + started +
                ", loading=" + loading +
                ", data=" + data + ")";
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeInt(started ? 1 : 0);
        out.writeInt(loading ? 1 : 0);
        // list size first, then each item
        out.writeInt(data.size());
        Iterator<ClusterItem> iterator = data.iterator();
        while (iterator.hasNext()) {
            // Every item must also be Parcelable, or this cast throws.
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }

    public static final class ViewStateCreator
            implements Parcelable.Creator {
        @Override
        public ClustersViewState createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean started = parcel.readInt() != 0;
            boolean loading = parcel.readInt() != 0;
            // Reads in the exact order written: two booleans as ints, then the count, then the
            // items.
            int size = parcel.readInt();
            // A negative count from a malformed parcel makes this constructor throw.
            List<ClusterItem> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // Each item is read with this class's loader so that the app's item classes can be
                // found.
                list.add((ClusterItem) parcel.readParcelable(ClustersViewState.class.getClassLoader()));
            }
            return new ClustersViewState(started, loading, list);
        }

        @Override
        public ClustersViewState[] newArray(int size) {
            return new ClustersViewState[size];
        }
    }
}
