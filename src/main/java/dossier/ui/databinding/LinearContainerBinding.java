/*
 * Binds a layout that is only a LinearLayoutCompat root, with no variables and nothing observed,
 * so each rebind pass just clears the flags.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding extends LinearContainerBindingBase  {

    public LinearContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no id or include tables yields the root in slot 0, which
        // is cast here to LinearLayoutCompat.
        super(bindingComponent, root
                , (androidx.appcompat.widget.LinearLayoutCompat) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        super.linearLayout.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No code tests bit 0x2; it only keeps hasPendingBindings true until the scheduled
                // pass clears it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void bindVariables() {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
