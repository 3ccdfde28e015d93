/*
 * Binding for the settings screen layout: the constructor maps the views by id, hands the list and
 * the top app bar to ToolbarListBindingBase, and marks itself pending. It declares no variables
 * and observes nothing, so executeBindings and refreshBindings write nothing to the views and only
 * the dirty flags change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;

public final class SettingsBindingImpl extends ToolbarListBindingBase {

    public static final SparseIntArray viewIndexes;

    static {
        // Ids for slots 1 to 5; slot 0 is the root CoordinatorLayout.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.list, 1);
        viewIndexes.put(R.id.appbar, 2);
        viewIndexes.put(R.id.collapsing_toolbar, 3);
        viewIndexes.put(R.id.screen_settings_title, 4);
        viewIndexes.put(R.id.topAppBar, 5);
    }

    public long dirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids; of these, only the list in slot 1 and the topAppBar
        // in slot 5 are passed on to the base class.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes);
        AppBarLayout appbar = (AppBarLayout) bindings[2];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        RecyclerView list = (RecyclerView) bindings[1];
        MaterialTextView screenSettingsTitle = (MaterialTextView) bindings[4];
        super(bindingComponent, root, list, (MaterialToolbar) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            // Setting 2 keeps hasPendingBindings true until executeBindings swaps the flags to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Required by ToolbarListBindingBase and left empty here.
     */
    @Override
    public final void refreshBindings() {
    }
}
