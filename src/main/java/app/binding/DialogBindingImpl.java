/*
 * Concrete binding for the dialog layout: the constructor maps the title, subtitle and positive
 * button by id, hands the button to the base class and marks itself pending. It has no variables
 * or observed data, so executeBindings only clears the dirty flags and writes nothing to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

public final class DialogBindingImpl extends DialogBindingBase {

    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root layout, so the
     * ids start at 1.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.title, 1);
        viewIndexes.put(R.id.subtitle, 2);
        viewIndexes.put(R.id.button_positive, 3);
    }

    /**
     * Starts at -1 (every bit set) and is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids listed in viewIndexes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes);
        Button buttonPositive = (Button) bindings[3];
        TextView subtitle = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        super(bindingComponent, root, buttonPositive);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the next executeBindings swaps
            // the flags to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
