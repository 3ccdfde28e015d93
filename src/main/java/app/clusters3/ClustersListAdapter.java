/*
 * Shows ClusterItem rows in a RecyclerView, with ClusterItemDiffCallback deciding how list updates
 * change rows. getItemViewType maps each item to a view type, onCreateViewHolder turns that type
 * into the matching holder by inflating its data-binding layout, and onBindViewHolder hands the
 * item and the stored click function to that holder. The click function is set once at
 * construction and shared by every row.
 */
package app.clusters3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.android.R;
import app.dispatch.EnumOrdinals;

import cluster.ClusterItem;

import dossier.ui.databinding.DossierItemBinding;
import dossier.ui.databinding.EmptyClusterBinding;

import io.dorvodex.dossier.ui.clusters.list.ViewIntent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClustersListAdapter extends ListAdapter {
    public final Function1<ViewIntent, Unit> clickListener;

    public ClustersListAdapter() {
        // With no argument, clicks go to EmptyClickHandler, which ignores them.
        this(EmptyClickHandler.INSTANCE);
    }

    public ClustersListAdapter(Function1<? super ViewIntent, Unit> action) {
        super(ClusterItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(action, "action");
        this.clickListener = (Function1<ViewIntent, Unit>) action;
    }

    @Override
    public final int getItemViewType(int position) {
        ClusterItem clusterItem = (ClusterItem) getItem(position);
        if (clusterItem instanceof ClusterItem.Item) {
            return 0;
        }
        if (Intrinsics.areEqual(clusterItem, ClusterItem.EmptyClusterItem.EMPTY)) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClusterViewHolder clusterViewHolder = (ClusterViewHolder) holder;
        Intrinsics.checkNotNullParameter(clusterViewHolder, "holder");
        ClusterItem cluster = (ClusterItem) getItem(position);
        // A null item is skipped, leaving the holder showing whatever it showed before.
        if (cluster != null) {
            clusterViewHolder.bind(cluster, this.clickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClusterViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is used as an index into EnumOrdinals.values(2), so a type outside that
        // array's range throws; the ordinal found there picks the branch, and any ordinal other
        // than 0 or 1 throws.
        int ordinal = EnumOrdinals.ordinal(EnumOrdinals.values(2)[viewType]);
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The parent is passed only for layout parameters; RecyclerView attaches the view
            // itself.
            EmptyClusterBinding inflate = (EmptyClusterBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_clusters_list_empty, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026     false,\n            )");
            holder = new ClusterViewHolder.EmptyViewHolder(inflate);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutId = DossierItemBinding.DEFAULT_VALUE;
            DossierItemBinding dossierItemBinding = (DossierItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_clusters_list_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(dossierItemBinding, "inflate(\n               \u2026     false,\n            )");
            holder = new ClusterViewHolder.ItemViewHolder(dossierItemBinding);
        }
        return holder;
    }
}
