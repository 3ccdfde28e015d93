/*
 * Binds a ListItem.DeadlineEntry to a card row: setItem or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind, and executeBindings reads the entry's deadline and pushes its activation
 * flag, text, icon and name into the views.
 */
package app.databinding;

import android.view.View;

import app.deadline.ListItem;
import pl.DeadlineBindingsKt;
import app.dossier.output.DeadlineModel;
import util.ArrayHelper;

public final class TextItemBindingImpl extends TextItemBinding  {

    public final com.google.android.material.card.MaterialCardView card;

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the card, 1 icon, 2 badge, 3 subtitle, 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.badge.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone; the 0x3 mask in executeBindings covers it, so every view is
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(ListItem.DeadlineEntry Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeadlineModel itemDeadline = null;
        boolean itemDeadlineActivationObjectiveAvailable = false;
        java.lang.String itemDeadlineName = null;
        ListItem.DeadlineEntry item = this.item;

        // A null item or null deadline leaves activationObjectiveAvailable false and name null, so
        // the card is neither clickable nor focusable and the badge gets null text; the null
        // deadline is still handed to setDeadlineText and setDeadlineIcon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.deadline
                    itemDeadline = item.deadline;
                }


                if (itemDeadline != null) {
                    // read item.deadline.activationObjectiveAvailable
                    itemDeadlineActivationObjectiveAvailable = itemDeadline.activationObjectiveAvailable;
                    // read item.deadline.name
                    itemDeadlineName = itemDeadline.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same activation flag feeds title visibility and card clickability and
            // focusability, so they change together; example: a deadline with the flag true makes
            // the card clickable and focusable and passes true to setVisible.
            ArrayHelper.setVisible(this.title, itemDeadlineActivationObjectiveAvailable);
            DeadlineBindingsKt.setDeadlineText(this.subtitle, itemDeadline);
            DeadlineBindingsKt.setDeadlineIcon(this.icon, itemDeadline);
            this.card.setClickable(itemDeadlineActivationObjectiveAvailable);
            this.card.setFocusable(itemDeadlineActivationObjectiveAvailable);
            // The deadline's name fills the badge, not the title; TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, itemDeadlineName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
