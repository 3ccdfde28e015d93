/*
 * Feeds a RecyclerView with ListItem values and picks one of seven row layouts per item.
 * getItemViewType turns each deadline entry's status ordinal, or a button item, into a view type.
 * onCreateViewHolder inflates the layout for that view type and wraps its binding in the matching
 * ListItemViewHolder subclass. onBindViewHolder then hands the item and the shared onItemClick
 * callback to that holder. Comparing old and new lists when a list is submitted is left to
 * ListAdapter through ListItemDiffCallback.
 */
package app.deadline;

import app.dialog.ViewIntent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import app.selrovex.android.R;

import app.databinding.ActionButtonBinding;
import app.databinding.ItemCardBindingBase;
import app.databinding.ItemCardBindingBase2;
import app.databinding.ItemCardBindingBase3;
import app.databinding.ItemCardBindingBase4;
import app.databinding.ItemCardBindingBase5;
import app.databinding.TextItemBinding;

import app.dispatch.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeadlinesListAdapter extends ListAdapter<ListItem, ListItemViewHolder> {

    /**
     * Callback shared by every row: each holder passes it to its click listener, which calls it
     * with the ViewIntent built from a tap, such as an Activate intent for a deadline.
     */
    public final Function1<ViewIntent, Unit> onItemClick;

    /**
     * The supplier is stored directly as the click callback, so InitialValueSupplier must be a
     * Function1 over ViewIntent. The diff callback lets submitList find changed, moved or removed
     * items instead of redrawing the whole list.
     */
    public DeadlinesListAdapter(InitialValueSupplier items) {
        super(ListItemDiffCallback.INSTANCE);
        this.onItemClick = items;
    }

    /**
     * Worked mapping by status ordinal: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 0, 4 gives 5 and
     * 5 gives 3, while a ButtonItem gives 6. An ordinal above 5, or an item of any other ListItem
     * subtype, throws NoWhenBranchMatchedException, so a new status needs a branch here and a
     * layout below.
     */
    @Override
    public final int getItemViewType(int position) {
        ListItem item = getItem(position);
        int viewType;
        if (item instanceof ListItem.DeadlineEntry) {
            // maps the deadline status to the view type used in onCreateViewHolder
            int ordinal = ((ListItem.DeadlineEntry) item).deadline.status.ordinal();
            // Each nested check overwrites viewType, so the value left when a check fails belongs
            // to the ordinal just tested. For example, ordinal 2 passes the first two checks, sets
            // 4 and then stops.
            viewType = 1;
            if (ordinal != 0) {
                viewType = 2;
                if (ordinal != 1) {
                    viewType = 4;
                    if (ordinal != 2) {
                        viewType = 3;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                viewType = 5;
                            }
                        } else {
                            viewType = 0;
                        }
                    }
                }
            }
        } else {
            if (!(item instanceof ListItem.ButtonItem)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 6;
        }
        return viewType;
    }

    /**
     * A null item from getItem is skipped, so the holder keeps whatever content and click listener
     * it was last bound with.
     */
    @Override
    public final void onBindViewHolder(ListItemViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = getItem(index);
        if (item != null) {
            holder.bind(item, onItemClick);
        }
    }

    /**
     * The view type from getItemViewType goes through EnumOrdinals before the switch, and the
     * ordinal that comes back picks the layout. Each case inflates with attachToParent false
     * because RecyclerView attaches the row view itself. A result outside 0 to 6 throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final ListItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemViewHolder viewHolder;
        switch (EnumOrdinals.ordinal(EnumOrdinals.values(7)[i])) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBindingBase3 binding = (ItemCardBindingBase3) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_item_expired, parent, false);
                // Throws NullPointerException with this message if inflate returned null, rather
                // than building a holder around a missing binding.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.ExpiredViewHolder(binding);
                break;
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBindingBase4 binding = (ItemCardBindingBase4) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_item_expiring, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.ExpiringViewHolder(binding);
                break;
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBindingBase binding = (ItemCardBindingBase) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_item_active, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.ActiveViewHolder(binding);
                break;
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBindingBase2 binding = (ItemCardBindingBase2) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_item_elaboration, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.ElaborationViewHolder(binding);
                break;
            }
            case 4: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // This layout's binding is a TextItemBinding, not one of the card bindings, and
                // ActivableViewHolder expects exactly that type.
                TextItemBinding binding = (TextItemBinding) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_item_activable, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.ActivableViewHolder(binding);
                break;
            }
            case 5: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBindingBase5 binding = (ItemCardBindingBase5) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_item_inactive, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.InactiveViewHolder(binding);
                break;
            }
            // This case builds the only holder that binds ButtonItem rows; the other six holders
            // bind deadline entries and ignore any other item.
            case 6: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ActionButtonBinding binding = (ActionButtonBinding) DataBindingUtil.inflate(inflater,
                        R.layout.view_item_deadlines_list_action, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                viewHolder = new ListItemViewHolder.ActionViewHolder(binding);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return viewHolder;
    }
}
