/*
 * Binding for a single-view layout whose root is a RealtimeBlurViewHilt, with no variables and no
 * data to write. The constructor clears the root's tag, registers the binding on the view and
 * calls invalidateAll. The pending flag then stays set until the next executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;
import io.dorvodex.core.ui.widget.RealtimeBlurViewHilt;

public final class RealtimeBlurBindingImpl extends BaseDataBinding {
    /**
     * Starts with all bits set; invalidateAll() replaces that with the single initial-bind bit.
     */
    public long dirtyFlags = -1;

    public RealtimeBlurBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RealtimeBlurBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Clearing the tag removes the marker mapBindings used to locate the root.
        super(bindingComponent, view);
        ((RealtimeBlurViewHilt) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are registered, so every notification is reported as not handled.
        return false;
    }
}
