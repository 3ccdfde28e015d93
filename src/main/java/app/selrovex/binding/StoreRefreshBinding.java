/*
 * Binds a swipe-to-refresh list layout whose two views are held by RefreshableListBindingBase.
 * Each rebind clears any LiveData registration in slot 0 and sets both the refresh spinner and the
 * list state to false, so the dirty flags here only decide when that fixed reset runs.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selrovex.android.R;
import util.ArrayHelper;

public final class StoreRefreshBinding extends RefreshableListBindingBase {

    /**
     * Maps layout ids to slots 2 through 6 of the seven-slot array built by mapBindings; slots 0
     * and 1 are the swipe layout root and the recycler view.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(R.id.objective_illustration, 2);
        viewIdToIndex.put(R.id.appbar, 3);
        viewIdToIndex.put(R.id.topAppBar, 4);
        viewIdToIndex.put(R.id.title, 5);
        viewIdToIndex.put(R.id.subtitle, 6);
    }

    public StoreRefreshBinding(final DataBindingComponent bindingComponent,
                               final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private StoreRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Every bit stays set until invalidateAll below narrows the flags to the full-rebind bit,
        // 4.
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag((Object) null);
        this.objectivesList.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (1L << 0);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        long j = l & 7;
        boolean bool;
        if (j != 0L) {
            // Passing null drops any observer held in slot 0, so no further LiveData changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, null);
            bool = false;
        } else {
            bool = false;
        }

        // j already carries the mask, so this test equals j != 0 and runs whenever any bit was
        // dirty, including the 4 from invalidateAll.
        if ((j & 7) != 0) {
            this.refreshLayout.setRefreshing(bool);
            ArrayHelper.bindState(this.objectivesList, bool);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
