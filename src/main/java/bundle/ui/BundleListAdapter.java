/*
 * Shows a list of BundleModel items in a RecyclerView and diffs list updates with BundleDiff. Each
 * item's Type ordinal is its view type. onCreateViewHolder maps that ordinal back to a holder
 * built on a category or bundle binding. onBindViewHolder then passes the item and the shared
 * onItemClick callback to that holder's bind.
 */
package bundle.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.BundleDiff;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import dossier.ui.databinding.AbstractBundleBinding;
import dossier.ui.databinding.AbstractCategoryBinding;

public final class BundleListAdapter extends ListAdapter<BundleModel, BundleViewHolder> {

    /**
     * One callback shared by all rows; each holder receives it again on every bind.
     */
    public final Function1<BundleModel, Unit> onItemClick;

    @Override
    public final int getItemViewType(int position) {
        BundleModel model = getItem(position);

        if(model != null) {
            BundleModel.Type type = model.getType();
            if(type != null) {
                // The ordinal is also the switch key in onCreateViewHolder (0 is the category
                // layout, 1 the bundle layout), so reordering the Type constants changes the
                // layout each item gets.
                return type.ordinal();
            }
        }

        // A null item or null type ends up here; this value is not a valid index into
        // Type.values() in onCreateViewHolder.
        return RecyclerView.INVALID_TYPE;
    }

    public BundleListAdapter(Function1<BundleModel, Unit> onItemClick) {
        super(BundleDiff.INSTANCE);
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public final BundleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BundleModel.Type type = BundleModel.Type.values()[viewType];

        switch (type.ordinal()) {
            case 0: return new BundleViewHolder.CustomBundleViewHolder(
                    AbstractCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
            case 1: return new BundleViewHolder.BundleItemViewHolder(
                    AbstractBundleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
            // Any ordinal other than 0 or 1 throws, so a new Type constant needs its own case.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BundleViewHolder holder, int position) {
        BundleModel item = getItem(position);

        // A null item leaves the holder unbound and keeps whatever it showed before.
        if(item != null) {
            holder.bind(item, onItemClick);
        }
    }
}
