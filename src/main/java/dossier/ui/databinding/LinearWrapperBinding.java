/*
 * Binds a layout consisting of a LinearLayoutCompat root alone; nothing is observed and there are
 * no variables, so a rebind pass does no more than reset the flags.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class LinearWrapperBinding extends LinearWrapperBindingBase  {

    public LinearWrapperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot mapBindings call with no id or include tables returns the root at index 0,
        // which is cast to LinearLayoutCompat.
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
                // Bit 0x2 is never tested; it only makes hasPendingBindings report true until the
                // scheduled pass resets the flags.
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
