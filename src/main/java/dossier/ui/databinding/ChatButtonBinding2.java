/*
 * Wraps a layout whose root LinearLayoutCompat holds a chat button. It has no variables and
 * observes nothing, so each rebind pass only clears the dirty flags.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatButtonBinding2 extends ChatButtonBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.btn_chat_with_us goes to slot 1 and the root takes slot 0, which gives the array
        // length of 2.
        sViewsWithIds.put(app.selrovex.android.R.id.btn_chat_with_us, 1);
    }

    public ChatButtonBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChatButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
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
        // Nothing is registered for observation, so no change report can dirty this binding.
        return false;
    }


    @Override
    public final void bindVariables() {
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole pass, so hasPendingBindings turns false after the first one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
