/*
 * Wraps a layout that includes view_item_no_objective and has no expressions of its own. The
 * included layout's binding is registered as contained. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it, so the included views are rebound whenever this binding
 * is.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoObjectiveBinding extends NoObjectiveBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root at index 0 and the included layout's binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_item_no_objective"},
            new int[] {1}, new int[] {app.selrovex.android.R.layout.view_item_no_objective});
    }

    public final BaseEmptyStateBinding includedNoObjectiveBinding;

    public NoObjectiveBinding(DataBindingComponent bindingComponent, View root) {
        // No id-only views, so only the root and the include are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private NoObjectiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Slot 1 holds the included layout's binding; it is registered as contained only when
        // present.
        this.includedNoObjectiveBinding = (BaseEmptyStateBinding) bindings[1];
        if (this.includedNoObjectiveBinding != null) {
            // the included binding gets this one as its containing binding
            setContainedBinding(this.includedNoObjectiveBinding);
        }
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 0x1 is the only bit; there are no values of its own to bind.
            dirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well makes its views rebind on the next pass.
        this.includedNoObjectiveBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (this.includedNoObjectiveBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(includedNoObjectiveBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can trigger a rebind.
        return false;
    }

}
