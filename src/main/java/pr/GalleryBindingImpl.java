/*
 * Concrete gallery binding with no expressions. It maps the root, the pager and the toolbar into
 * three slots, and keeps a dirty mask only to meet the framework's contract. invalidateAll sets
 * bit 2 and requests a rebind, executeBindings clears the mask, and so hasPendingBindings turns
 * false after the first pass. onFieldChange always returns false because nothing is observed.
 */
package pr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selrovex.android.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class GalleryBindingImpl extends GalleryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 0 is the root, so the pager takes 1 and the toolbar 2, three slots in all as passed
        // to mapBindings.
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
    }

    public GalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private GalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ViewPager2) bindings[1], (MaterialToolbar) bindings[2]);
        // -1 marks everything pending until invalidateAll replaces it with 2.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores the binding on its root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Intentionally empty: there is no handler to store or bind.
     */
    @Override
    public void setClickHandler() {
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; this only clears the pending flags so hasPendingBindings() reports clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
