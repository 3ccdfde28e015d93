/*
 * Drives the clusters screen's SwipeRefreshLayout from the loading flag of the view model's state
 * LiveData. The constructor maps the views, passes them to ClustersBindingBase and marks
 * everything dirty. setViewModel sets bit 0x2 and state changes set bit 0x1. Each rebind pass
 * takes and clears the flags, re-registers the LiveData, reads the state value with null checks
 * and sets the refresh indicator from loading.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClustersBinding extends ClustersBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root SwipeRefreshLayout and the six ids fill slots 1 to 6, so the array in
        // the constructor has length 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.selrovex.android.R.id.list, 1);
        sViewsWithIds.put(app.selrovex.android.R.id.appbar, 2);
        sViewsWithIds.put(app.selrovex.android.R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(app.selrovex.android.R.id.screen_clusters_title, 4);
        sViewsWithIds.put(app.selrovex.android.R.id.screen_clusters_subtitle, 5);
        sViewsWithIds.put(app.selrovex.android.R.id.topAppBar, 6);
    }

    public ClustersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ClustersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] from R.id.appbar, [1] from R.id.list and [6] from R.id.topAppBar feed the
        // base fields in its parameter order; a type mismatch fails here with ClassCastException.
        super(bindingComponent, root
                , (io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
                );
        // Clears the lookup tag used to find the root, which is the only bound view.
        this.refreshLayout.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x4, so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setViewModel(@Nullable io.dorvodex.dossier.ui.clusters.list.ClustersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the state LiveData registered in executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<app.clusters2.ClustersViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<app.clusters2.ClustersViewState> ViewModelState, int fieldId) {
        // Only a whole-value change (fieldId 0) dirties the binding; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a bit set during the pass survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // False unless a state value is present, so a missing view model or an empty LiveData
        // turns the refresh indicator off.
        boolean androidxLifecycleLiveDataAppClusters2ClustersViewStateGetValueLoadingViewModelState = false;
        app.clusters2.ClustersViewState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData viewModelState = null;
        app.dialog.BaseViewModel viewModel = this.viewModel;

        // Any of 0x1, 0x2 or 0x4 triggers the full read; after setViewModel, for example, the
        // flags are 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.stateLiveData;
                }
                // Called even with null, so the observation under id 0 follows the LiveData of the
                // view model just read.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (app.clusters2.ClustersViewState) viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().loading
                    androidxLifecycleLiveDataAppClusters2ClustersViewStateGetValueLoadingViewModelState = viewModelStateGetValue.loading;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshLayout.setRefreshing(androidxLifecycleLiveDataAppClusters2ClustersViewStateGetValueLoadingViewModelState);
        }
    }
    // dirty flags: 0x1 viewModel.state, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
