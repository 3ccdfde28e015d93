/*
 * Declares the binding for one bottom-sheet menu row. The item sits in a public field filled by
 * setMenuItem, and with zero observed fields the row refreshes only when the item is set again or
 * the binding is invalidated.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;

public abstract class AbstractMenuItemBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int DEFAULT_VALUE;
    public BottomSheetMenuContent.BottomSheetMenuItem menuItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractMenuItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setMenuItem(BottomSheetMenuContent.BottomSheetMenuItem var1);
}
