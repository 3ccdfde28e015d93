/*
 * Binds a ListItem.ButtonItem to its MaterialButton: setItem or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits under
 * the lock and, if any is set, hands the item's button content to
 * ContentBindingsKt.bindMaterialButton.
 */
package app.databinding;

import android.view.View;

import app.content.ContentBindingsKt;
import app.deadline.ListItem;

public final class ActionButtonBindingImpl extends ActionButtonBinding  {

    public ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: slot 0 a FrameLayout, slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[1]);
        this.button.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, but executeBindings tests 0x3, which covers this bit, so the
        // button is always rebound.
        synchronized(this) {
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
    public final void setItem(ListItem.ButtonItem Item) {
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
            // Snapshots and clears the flags under the lock so a setItem during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItem.ButtonItem item = this.item;
        io.dorvodex.core.ui.common.Content.Button itemButton = null;

        // Bit 0x1 (item) or 0x2 (invalidate all); a null item yields null button content, which is
        // still passed to bindMaterialButton.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.button
                itemButton = ((item != null) ? item.button : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ContentBindingsKt.bindMaterialButton(this.button, itemButton);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
