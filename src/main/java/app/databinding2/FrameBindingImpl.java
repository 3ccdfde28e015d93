package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

public final class FrameBindingImpl extends FrameBinding {
    /**
     * All bits start set; invalidateAll() in the constructor replaces this with bit 1.
     */
    public long dirtyFlags = -1;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // A single-view layout, so index 0 is the root frame.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Tag lets the data binding library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; binding only clears the flags.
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
            // Bit 1 marks the initial bind pending until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so no change marks this binding dirty.
        return false;
    }
}
