/*
 * Binds the bundle list screen to the state LiveData of its view model; the screen nests a
 * greetings layout as a child binding. The parent keeps its own dirty bits and forwards
 * invalidation, pending checks, the lifecycle owner and rebind passes to the child, so both update
 * together. A state change sets bit 0x2, a new view model sets 0x4 and a change reported by the
 * child sets 0x1. executeBindings turns the state's isRunning value into the SwipeRefreshLayout's
 * refresh indicator and then runs the child's bindings.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class BundleListBinding2 extends BundleListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding slot (7); setIncludes says the view in slot
        // 1 contains the greetings layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_bundle_list_greetings"},
            new int[] {2},
            new int[] {app.selrovex.android.R.layout.view_item_bundle_list_greetings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.selrovex.android.R.id.rv_bundles, 3);
        sViewsWithIds.put(app.selrovex.android.R.id.appbar, 4);
        sViewsWithIds.put(app.selrovex.android.R.id.topAppBar, 5);
        sViewsWithIds.put(app.selrovex.android.R.id.filters, 6);
    }

    public BundleListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7 is the highest slot, 6 for R.id.filters, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BundleListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds a binding object, not a view, because slot 2 was declared as an
        // include; bindings[0] is the root SwipeRefreshLayout.
        super(bindingComponent, root
                , (io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (AbstractRootBinding) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
                );
        this.collapsingToolbar.setTag(null);
        // Makes this binding the container of the greetings binding, so rebind requests from the
        // child go through this one.
        setContainedBinding(this.greetingsView);
        this.refreshLayout.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's 0x8 bit and invalidates the child on its own, since the
                // child keeps separate flags.
                mDirtyFlags = 0x8L;
        }
        greetingsView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending bindings count as pending here too, because executeBindings runs
        // them.
        if (greetingsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable io.dorvodex.dossier.ui.bundle.list.BundleListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes its LiveData under the same lifecycle as this binding.
        greetingsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the greetings child binding, and id 1 is the state LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeGreetingsView((AbstractRootBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<io.dorvodex.dossier.ui.bundle.list.BundleListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGreetingsView(AbstractRootBinding GreetingsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<io.dorvodex.dossier.ui.bundle.list.BundleListViewState> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so with no view model or no state value yet the refresh indicator is
        // turned off.
        boolean androidxLifecycleLiveDataDossierUiBundleListBundleListViewStateGetValueDossierUiBundleListBundleListViewStateIsRunningViewModelState = false;
        io.dorvodex.dossier.ui.bundle.list.BundleListViewState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData viewModelStateLiveData = null;
        app.dialog.BaseViewModel viewModel = this.viewModel;

        // Mask 0xe is 0x2 | 0x4 | 0x8 and leaves out 0x1. A change from the greetings child alone
        // gives 0x1 & 0xe = 0, which skips the state read; that change is handled by
        // executeBindingsOn below.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateLiveData = viewModel.stateLiveData;
                }
                // Registered under id 1 even when null, so the observation follows the LiveData of
                // the view model read just above.
                updateLiveDataRegistration(1, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (io.dorvodex.dossier.ui.bundle.list.BundleListViewState) viewModelStateLiveData.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().isRunning()
                    androidxLifecycleLiveDataDossierUiBundleListBundleListViewStateGetValueDossierUiBundleListBundleListViewStateIsRunningViewModelState = viewModelStateGetValue.isRunning();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refreshLayout.setRefreshing(androidxLifecycleLiveDataDossierUiBundleListBundleListViewStateGetValueDossierUiBundleListBundleListViewStateIsRunningViewModelState);
        }
        // Sits outside the mask check and runs on every pass, so the child gets its turn even when
        // only its own bits changed.
        executeBindingsOn(greetingsView);
    }
    // dirty flags: 0x1 greetingsView, 0x2 viewModel.state, 0x4 viewModel, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
