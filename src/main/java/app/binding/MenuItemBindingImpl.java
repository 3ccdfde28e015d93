/*
 * Binds one bottom-sheet menu row: a single text view whose label and left icon come from the menu
 * item. setMenuItem stores the item and sets bit 0, and invalidateAll sets bit 1. executeBindings
 * reads and clears these bits under the lock and redraws when either is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemBindingImpl extends AbstractMenuItemBinding {
    public long dirtyFlags = -1L;
    public final AppCompatTextView mboundView0;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // With one slot and no id map, index 0 is the tagged text view that carries both the label
        // and the icon.
        this.mboundView0 = (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldCount, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setMenuItem(BottomSheetMenuContent.BottomSheetMenuItem menuItem) {
        this.menuItem = menuItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int textRes, iconRes;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomSheetMenuContent.BottomSheetMenuItem menuItem = this.menuItem;

        // A null item leaves both resource ids at 0.
        if ((dirtyFlags & 3L) == 0) {
            textRes = 0;
            iconRes = 0;
        } else if (menuItem != null) {
            textRes = menuItem.getTextId();
            iconRes = menuItem.getIconId();
        } else {
            textRes = 0;
            iconRes = 0;
        }

        if ((dirtyFlags & 3L) != 0) {
            this.mboundView0.setText(textRes);
            AppCompatTextView view = this.mboundView0;
            Intrinsics.checkNotNullParameter(view, "view");
            // Puts the icon on the left and clears the other three sides; an icon id of 0 removes
            // the drawable.
            view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }
}
