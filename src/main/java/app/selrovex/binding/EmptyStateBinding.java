/*
 * Binding for the empty-state layout that maps the root ConstraintLayout, an illustration
 * ImageView and a title TextView, and has no data to bind. Its dirty flag only records that a
 * rebind was requested. executeBindings just clears it, so hasPendingBindings turns false after
 * the first pass without any view changing.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyStateBinding extends BaseEmptyStateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The illustration and title ids map to binding slots 1 and 2. Slot 0 holds the root
        // layout handed to the super constructor, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.selrovex.android.R.id.no_item_illustration, 1);
        sViewsWithIds.put(app.selrovex.android.R.id.title, 2);
    }

    public long dirtyFlags = -1L;
    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        // the illustration and title are mapped but not kept
        ImageView illustration = (ImageView) bindings[1];
        TextView title = (TextView) bindings[2];
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        // Registering the binding under the root's dataBinding tag lets DataBindingUtil.getBinding
        // return this object for the view.
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is read from the flags; clearing them is the entire pass.
            this.dirtyFlags = 0;
        }
    }
}
