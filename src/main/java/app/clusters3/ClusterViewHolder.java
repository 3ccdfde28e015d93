/*
 * Binds cluster list rows of two kinds behind one abstract bind(item, action) method, which the
 * adapter calls without knowing which kind it holds. EmptyViewHolder only hands the item to its
 * layout binding. ItemViewHolder also builds one clickable chip per dossier in the item, and each
 * chip passes the shared action function to its click listener. The public constructor takes the
 * inflated root view, and each subclass also keeps the binding it was built from.
 */
package app.clusters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.android.R;
import app.documents.ItemClickListener;

import cluster.ClusterItem;
import cluster.DossierItemModel;

import dossier.ui.databinding.ChipActionBinding;
import dossier.ui.databinding.DossierItemBinding;
import dossier.ui.databinding.EmptyClusterBinding;

import io.dorvodex.dossier.ui.clusters.list.ViewIntent;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClusterViewHolder extends RecyclerView.ViewHolder {

    public static final class EmptyViewHolder extends ClusterViewHolder {
        public final EmptyClusterBinding binding;

        @Override
        public final void bind(ClusterItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // The action is only null-checked here, so the empty layout gets the item as its model
            // but has no click handling.
            this.binding.setModel(item);
        }

        public EmptyViewHolder(EmptyClusterBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            this.binding = binding;
        }
    }

    public static final class ItemViewHolder extends ClusterViewHolder {
        public final DossierItemBinding binding;

        public static final int $r8$clinit = 0;

        public ItemViewHolder(DossierItemBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            this.binding = binding;
        }

        @Override
        public final void bind(ClusterItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            DossierItemBinding binding = this.binding;
            binding.setModel(item);
            ViewGroup tagGroup = binding.tagGroup;
            // Holders are recycled, so old chips must be cleared first; otherwise rebinding a
            // holder that showed three dossiers to an item with one dossier would leave four chips
            // instead of one.
            tagGroup.removeAllViews();
            for (DossierItemModel dossier : item.getDossiers()) {
                LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
                int layoutId = ChipActionBinding.DEFAULT_VALUE;
                // attachToRoot is false because the chip is added to tagGroup explicitly after its
                // text and listener are set.
                ChipActionBinding chipBinding = (ChipActionBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_clusters_list_item_dossiers_item, tagGroup, false);
                TextView chipView = chipBinding.chipView;
                View view = chipBinding.getRoot();
                chipView.setText(view.getResources().getString(R.string.view_item_cluster_list_item_dossier_item_title_fmt, dossier.title));
                // Applies any pending data binding now, before the chip is added, instead of
                // waiting for the next frame.
                chipBinding.executePendingBindings();
                // Each chip carries both the action and its own dossier, so a click can be tied to
                // the dossier that was tapped.
                view.setOnClickListener(new ItemClickListener(action, dossier, 4));
                tagGroup.addView(view);
            }
        }
    }

    public ClusterViewHolder(View view) {
        super(view);
    }

    // Always fails with a NullPointerException before a holder is created.
    public ClusterViewHolder() {
        super(Objects.requireNonNull((View) null));
    }

    /**
     * The adapter passes the same action function to every holder it binds.
     */
    public abstract void bind(ClusterItem item, Function1<? super ViewIntent, Unit> action);
}
