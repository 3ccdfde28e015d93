/*
 * RecyclerView list adapter that shows bottom-sheet menu items, each row inflated from a
 * data-binding layout. onCreateViewHolder inflates a binding and hands it to a new view holder
 * together with the adapter's action callback. onBindViewHolder then puts the item at a position
 * into that binding and attaches a click listener built from the holder and the item. Row changes
 * on a new list are worked out with the shared diff callback.
 */
package menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractMenuItemBinding;
import app.selrovex.android.R;
import app.documents.DocumentClickListener;

import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetMenuAdapter extends ListAdapter {

    /**
     * Passed unchanged to each holder made in onCreateViewHolder; the adapter itself never calls
     * it.
     */
    public final Function1<BottomSheetMenuContent.BottomSheetMenuItem, Unit> action;

    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder {

        public static final int STABILITY;

        public final AbstractMenuItemBinding binding;

        public final Function1<BottomSheetMenuContent.BottomSheetMenuItem, Unit> action;

        static {
            STABILITY = 0;
        }

        public MenuItemViewHolder(AbstractMenuItemBinding binding, Function1<? super BottomSheetMenuContent.BottomSheetMenuItem, Unit> action) {
            // The root view comes from binding.getRoot(), so the holder and its binding share one view.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(action, "action");
            this.binding = binding;
            // The cast only narrows the generic wildcard, and nothing is converted at run time.
            this.action = (Function1<BottomSheetMenuContent.BottomSheetMenuItem, Unit>) action;
        }
    }

    public BottomSheetMenuAdapter(Function1<? super BottomSheetMenuContent.BottomSheetMenuItem, Unit> action) {
        // The diff callback decides which rows are kept, changed, inserted or removed when a new
        // list is submitted.
        super(BottomSheetMenuItemDiffCallback.INSTANCE);
        this.action = (Function1<BottomSheetMenuContent.BottomSheetMenuItem, Unit>) action;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder holder = (MenuItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BottomSheetMenuContent.BottomSheetMenuItem item = (BottomSheetMenuContent.BottomSheetMenuItem) getItem(position);
        // A null item leaves the row's previous binding and click listener untouched.
        if (item != null) {
            AbstractMenuItemBinding abstractMenuItemBinding = holder.binding;
            abstractMenuItemBinding.setMenuItem(item);
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // item's click target; the 1 goes to DocumentClickListener as is.
            abstractMenuItemBinding.getRoot().setOnClickListener(new DocumentClickListener(holder, item, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int defaultId = AbstractMenuItemBinding.DEFAULT_VALUE;
        // attachToParent is false because RecyclerView attaches the row itself, and viewType is
        // ignored, so every row uses the same layout.
        AbstractMenuItemBinding inflate = (AbstractMenuItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_menu, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new MenuItemViewHolder(inflate, this.action);
    }
}
