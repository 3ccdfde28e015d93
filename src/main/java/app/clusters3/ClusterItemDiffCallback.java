/*
 * Lets a list diff match cluster items by uuid and then compare their full contents with equals,
 * through one shared INSTANCE.
 */
package app.clusters3;

import androidx.recyclerview.widget.DiffUtil;

import cluster.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterItemDiffCallback extends DiffUtil.ItemCallback<ClusterItem> {
    public static final ClusterItemDiffCallback INSTANCE = new ClusterItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(ClusterItem clusterItem, ClusterItem clusterItem2) {
        Intrinsics.checkNotNullParameter(clusterItem, "oldItem");
        Intrinsics.checkNotNullParameter(clusterItem2, "newItem");
        return Intrinsics.areEqual(clusterItem, clusterItem2);
    }

    @Override
    public final boolean areItemsTheSame(ClusterItem clusterItem, ClusterItem clusterItem2) {
        Intrinsics.checkNotNullParameter(clusterItem, "oldItem");
        Intrinsics.checkNotNullParameter(clusterItem2, "newItem");
        // Two items with the same uuid count as the same row even when other fields differ;
        // areContentsTheSame then decides whether that row is redrawn.
        return Intrinsics.areEqual(clusterItem.getUuid(), clusterItem2.getUuid());
    }
}
