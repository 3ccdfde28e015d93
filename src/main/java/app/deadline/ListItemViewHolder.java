/*
 * Binds one RecyclerView row for each kind of ListItem: six holders draw deadline entries in
 * layouts for different statuses, and one draws the action button item. Each bind sets the item on
 * its data binding, attaches or clears a click listener, then flushes the binding so the row is up
 * to date before it is measured. A deadline row gets a listener only when
 * activationObjectiveAvailable is true, and the listener class and variant value differ per
 * holder. Holders compare and hash by their binding object.
 */
package app.deadline;

import app.dialog.ViewIntent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonBinding;
import app.databinding.CompactTextItemBinding;
import app.databinding.ItemCardBindingBase;
import app.databinding.ItemCardBindingBase2;
import app.databinding.ItemCardBindingBase3;
import app.databinding.ItemCardBindingBase4;
import app.databinding.ItemCardBindingBase5;
import app.databinding.TextItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemViewHolder(View view) {
        super(view);
    }

    /**
     * Called by the adapter on every bind, including when a recycled view is reused for a
     * different item. Each implementation therefore resets what an earlier item set, such as the
     * root click listener.
     */
    public abstract void bind(ListItem item,
                              Function1<? super ViewIntent, Unit> action);

    /**
     * Holder for the expired-deadline layout. Clicks go to ExpiredItemClickListener with variant
     * 1, which takes that listener's default branch and still sends an Activate intent.
     */
    public static final class ExpiredViewHolder extends ListItemViewHolder {

        public final ItemCardBindingBase3 binding;

        public ExpiredViewHolder(ItemCardBindingBase3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // An item of any other ListItem subtype is ignored, leaving the previous content and
            // listener in place.
            if (item instanceof ListItem.DeadlineEntry) {
                ListItem.DeadlineEntry entry = (ListItem.DeadlineEntry) item;
                ItemCardBindingBase3 binding = this.binding;
                binding.setItem(entry);
                // The click listener is attached only for activable deadlines, and cleared
                // otherwise.
                if (entry.deadline.activationObjectiveAvailable) {
                    // The listener captures this entry, so a tap after a later rebind still needs
                    // this call or the null branch to replace it.
                    binding.getRoot().setOnClickListener(
                            new ExpiredItemClickListener(action, (ListItem.DeadlineEntry) item, 1));
                } else {
                    // Clearing is needed because views are recycled: without it, a row bound
                    // earlier to an activable deadline would still activate that old deadline.
                    binding.getRoot().setOnClickListener(null);
                }
                // Applies the new item to the views now instead of at the next frame, so
                // RecyclerView measures and lays out the row with current content.
                binding.executePendingBindings();
            }
        }

        /**
         * Two holders are equal only when their bindings are equal, so equality follows the
         * inflated view and not the bound item.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpiredViewHolder)) {
                return false;
            }
            ExpiredViewHolder holder = (ExpiredViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        /**
         * Uses only the binding, which keeps it consistent with equals.
         */
        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Expired(binding=" + binding + ")";
        }

        public static final int viewType = 0;
    }

    /**
     * Same bind flow as the expired holder but for the expiring layout, with
     * ExpiringItemClickListener in variant 1 (its default branch).
     */
    public static final class ExpiringViewHolder extends ListItemViewHolder {

        public final ItemCardBindingBase4 binding;

        public ExpiringViewHolder(ItemCardBindingBase4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (item instanceof ListItem.DeadlineEntry) {
                ListItem.DeadlineEntry entry = (ListItem.DeadlineEntry) item;
                ItemCardBindingBase4 binding = this.binding;
                binding.setItem(entry);
                if (entry.deadline.activationObjectiveAvailable) {
                    binding.getRoot().setOnClickListener(
                            new ExpiringItemClickListener(action, (ListItem.DeadlineEntry) item, 1));
                } else {
                    // Resets the listener left over from an earlier activable deadline on this
                    // recycled view.
                    binding.getRoot().setOnClickListener(null);
                }
                // Flushes the binding at once so the row shows this entry before layout.
                binding.executePendingBindings();
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpiringViewHolder)) {
                return false;
            }
            ExpiringViewHolder holder = (ExpiringViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Expiring(binding=" + binding + ")";
        }

        public static final int viewType = 0;
    }

    /**
     * Holder for the active layout. It reuses ExpiringItemClickListener in variant 0, which sends
     * the same Activate intent as variant 1.
     */
    public static final class ActiveViewHolder extends ListItemViewHolder {

        public final ItemCardBindingBase binding;

        public ActiveViewHolder(ItemCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (item instanceof ListItem.DeadlineEntry) {
                ListItem.DeadlineEntry entry = (ListItem.DeadlineEntry) item;
                ItemCardBindingBase binding = this.binding;
                binding.setItem(entry);
                if (entry.deadline.activationObjectiveAvailable) {
                    binding.getRoot().setOnClickListener(
                            new ExpiringItemClickListener(action, (ListItem.DeadlineEntry) item, 0));
                } else {
                    // Without this, a recycled active row would keep a listener holding another
                    // deadline.
                    binding.getRoot().setOnClickListener(null);
                }
                binding.executePendingBindings();
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActiveViewHolder)) {
                return false;
            }
            ActiveViewHolder holder = (ActiveViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Active(binding=" + binding + ")";
        }
    }

    /**
     * Holder for the elaboration layout. Clicks go to ButtonClickListener with variant 1, which
     * receives the whole entry and the shared callback.
     */
    public static final class ElaborationViewHolder extends ListItemViewHolder {

        public final ItemCardBindingBase2 binding;

        public ElaborationViewHolder(ItemCardBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (item instanceof ListItem.DeadlineEntry) {
                ListItem.DeadlineEntry entry = (ListItem.DeadlineEntry) item;
                ItemCardBindingBase2 binding = this.binding;
                binding.setItem(entry);
                if (entry.deadline.activationObjectiveAvailable) {
                    binding.getRoot().setOnClickListener(
                            new ButtonClickListener(action, (ListItem.DeadlineEntry) item, 1));
                } else {
                    // Drops any listener from an earlier item when this deadline cannot be
                    // activated.
                    binding.getRoot().setOnClickListener(null);
                }
                binding.executePendingBindings();
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ElaborationViewHolder)) {
                return false;
            }
            ElaborationViewHolder holder = (ElaborationViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Elaboration(binding=" + binding + ")";
        }

        public static final int viewType = 0;
    }

    /**
     * Holder for the activable layout, bound through a TextItemBinding instead of a card binding.
     * Clicks use ExpiredItemClickListener in variant 0, which sends the Activate intent.
     */
    public static final class ActivableViewHolder extends ListItemViewHolder {

        public final TextItemBinding binding;

        public ActivableViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (item instanceof ListItem.DeadlineEntry) {
                ListItem.DeadlineEntry entry = (ListItem.DeadlineEntry) item;
                TextItemBinding binding = this.binding;
                binding.setItem(entry);
                if (entry.deadline.activationObjectiveAvailable) {
                    binding.getRoot().setOnClickListener(
                            new ExpiredItemClickListener(action, (ListItem.DeadlineEntry) item, 0));
                } else {
                    // Clears a listener left by an earlier item on this reused view.
                    binding.getRoot().setOnClickListener(null);
                }
                binding.executePendingBindings();
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActivableViewHolder)) {
                return false;
            }
            ActivableViewHolder holder = (ActivableViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Activable(binding=" + binding + ")";
        }
    }

    /**
     * Holder for the inactive layout. Clicks go to ButtonClickListener with variant 2, again only
     * when activationObjectiveAvailable is true.
     */
    public static final class InactiveViewHolder extends ListItemViewHolder {

        public final ItemCardBindingBase5 binding;

        public InactiveViewHolder(ItemCardBindingBase5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (item instanceof ListItem.DeadlineEntry) {
                ListItem.DeadlineEntry entry = (ListItem.DeadlineEntry) item;
                ItemCardBindingBase5 binding = this.binding;
                binding.setItem(entry);
                if (entry.deadline.activationObjectiveAvailable) {
                    binding.getRoot().setOnClickListener(
                            new ButtonClickListener(action, (ListItem.DeadlineEntry) item, 2));
                } else {
                    // Keeps a recycled inactive row from carrying a listener that belongs to a
                    // different deadline.
                    binding.getRoot().setOnClickListener(null);
                }
                binding.executePendingBindings();
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InactiveViewHolder)) {
                return false;
            }
            InactiveViewHolder holder = (InactiveViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Inactive(binding=" + binding + ")";
        }

        public static final int viewType = 0;
    }

    /**
     * The only holder for ListItem.ButtonItem; it ignores deadline entries and leaves the row
     * unchanged for them.
     */
    public static final class ActionViewHolder extends ListItemViewHolder {

        public final ActionButtonBinding binding;

        public ActionViewHolder(ActionButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(ListItem item, Function1<? super ViewIntent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (item instanceof ListItem.ButtonItem) {
                ListItem.ButtonItem entry = (ListItem.ButtonItem) item;
                ActionButtonBinding binding = this.binding;
                binding.setItem(entry);
                // The listener goes on the inner button, not the root view, and is set on every
                // bind with no availability check, so each rebind replaces the previous item's
                // listener and none is ever cleared.
                binding.button.setOnClickListener(
                        new ButtonClickListener(action, (ListItem) entry, 0));
                // Flushes the pending binding so the button shows this item's data before the row
                // is measured.
                binding.executePendingBindings();
            }
        }

        /**
         * Equality and hashing follow the binding alone, the same rule as in the other holders.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionViewHolder)) {
                return false;
            }
            ActionViewHolder holder = (ActionViewHolder) other;
            return Intrinsics.areEqual(binding, holder.binding);
        }

        @Override
        public final int hashCode() {
            return binding.hashCode();
        }

        @Override
        public final String toString() {
            return "Action(binding=" + binding + ")";
        }
    }
}
