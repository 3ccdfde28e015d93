/*
 * Binds a DeadlineEntry to a card layout in passes. setItem stores the entry, sets bit 1 of
 * dirtyFlags under the object's lock, notifies property id 2 and requests a rebind; invalidateAll
 * sets bit 2 instead. executeBindings takes and clears the bits, and when either is set it derives
 * the deadline, its activation-objective flag and its name, then sets firstTextView visibility,
 * the adapter-driven text and icon, the card's clickable and focusable state, and the label.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.deadline.ListItem.DeadlineEntry;
import app.dossier.output.DeadlineModel;

import util.ArrayHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pl.DeadlineBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.selrovex.android.R;

public final class ItemCardBindingImpl5 extends ItemCardBindingBase5 {

    /**
     * Starts with every bit set so the first executeBindings() call binds all views before any setter runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The card at index 0 of the mapped bindings, whose clickable and focusable state is driven by
     * the deadline.
     */
    public final MaterialCardView mboundView0;

    public ItemCardBindingImpl5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views come back; the casts take index 4 as the first text, 3 as the second, 1 as
        // the icon and 2 as the label.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        super(bindingComponent, root,
                ((MaterialTextView) bindings[4]),
                ((MaterialTextView) bindings[3]),
                ((AppCompatImageView) bindings[1]),
                ((MaterialTextView) bindings[2])
        );
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets it be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests a pass, so the card is bound once with whatever item is present,
        // possibly null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Read and clear under the lock so a setItem racing with executeBindings() is picked up by the next
            // pass, not lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        DeadlineEntry item = this.item;

        boolean itemDeadlineActivationObjectiveAvailable = false;
        String itemDeadlineName = null;
        DeadlineModel itemDeadline = null;

        // Bit 1 (setItem) or bit 2 (invalidateAll) enters; after construction the flags are 2, and
        // 2 & 3 = 2.
        if ((localDirtyFlags & 3L) != 0) {


            if (item != null) {
                // read item.deadline
                itemDeadline = item.deadline;
            }


            // With no item or no deadline these stay false and null, so the views below are reset
            // instead of left stale.
            if (itemDeadline != null) {
                // read item.deadline.activationObjectiveAvailable
                itemDeadlineActivationObjectiveAvailable = itemDeadline.activationObjectiveAvailable;
                // read item.deadline.name
                itemDeadlineName = itemDeadline.name;
            }
        }
        // Views are written on every pass that had a dirty bit; with flags 0 nothing is touched.
        if ((localDirtyFlags & 3L) != 0) {
            ArrayHelper.setVisible(this.firstTextView, itemDeadlineActivationObjectiveAvailable);
            // item.deadline
            DeadlineBindingsKt.setDeadlineText(this.secondTextView, itemDeadline);
            // item.deadline
            DeadlineBindingsKt.setDeadlineIcon(this.iconView, itemDeadline);
            // mboundView0
            this.mboundView0.setClickable(itemDeadlineActivationObjectiveAvailable);
            this.mboundView0.setFocusable(itemDeadlineActivationObjectiveAvailable);

            TextViewBindingAdapter.setText(this.labelView, itemDeadlineName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter call until the next executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1, but 2 still passes the 3 mask, so the next pass
            // still rebinds all views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void setItem(DeadlineEntry Item) {
        // Stored before the dirty bit so a pass that sees bit 1 reads this entry.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
