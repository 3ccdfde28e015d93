/*
 * Binds a DeadlinesListViewModel's state to the list screen. setViewModel, invalidateAll and
 * changes to the observed state LiveData each set a bit in mDirtyFlags and lead to a rebind;
 * executeBindings takes those bits under the lock, re-registers the observer on the view model's
 * current stateLiveData, reads its value and pushes tutorial visibility, the refreshing spinner
 * and the unread count into the views. The LiveData is watched through local field slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.common.model.TriState;
import app.ui.binding.ToolbarBindingAdapter;
import util.ArrayHelper;

public final class DeadlinesListBindingImpl extends DeadlinesListBinding  {

    /**
     * Maps view ids to slots in the array mapBindings fills; tagged views take slots 0 to 4 and
     * these ids take 5 to 10, giving the size 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(app.selrovex.android.R.id.btn_tutorial, 5);
            sViewsWithIds.put(app.selrovex.android.R.id.list, 6);
            sViewsWithIds.put(app.selrovex.android.R.id.appbar, 7);
            sViewsWithIds.put(app.selrovex.android.R.id.collapsing_toolbar, 8);
            sViewsWithIds.put(app.selrovex.android.R.id.content_title, 9);
            sViewsWithIds.put(app.selrovex.android.R.id.content_subtitle, 10);
        }
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public DeadlinesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DeadlinesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 a LinearLayoutCompat, 1 coordinator, 2 bottom toolbar, 3 refresh layout, 4
        // top toolbar, then 5 to 8 from sViewsWithIds (tutorial button, list, app bar, collapsing
        // toolbar).
        super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[7], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[4], (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbarTop.setTag(null);
        this.toolbarBottom.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone; executeBindings masks 0x7, so all bound views are recomputed.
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
    public final void setViewModel(io.dorvodex.deadlines.ui.list.DeadlinesListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next executeBindings re-reads its stateLiveData
            // and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings;
                // no other slot is handled.
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<io.dorvodex.deadlines.ui.list.DeadlinesListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<io.dorvodex.deadlines.ui.list.DeadlinesListViewState> ViewModelStateLiveData, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind
            // that picks up bit 0x1.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dorvodex.notification.ui.notifications.model.NotificationsStateModel viewModelStateNotificationsState = null;
        int viewModelStateUnreadNotificationsCount = 0;
        TriState viewModelStateTutorialDisplayed = null;
        boolean viewModelStateLoading = false;
        androidx.lifecycle.LiveData<io.dorvodex.deadlines.ui.list.DeadlinesListViewState> viewModelStateLiveData = null;
        io.dorvodex.deadlines.ui.list.DeadlinesListViewModel viewModel = this.viewModel;
        boolean viewModelStateTutorialDisplayedEqualsTrue = false;
        boolean viewModelStateTutorialDisplayedEqualsFalse = false;
        io.dorvodex.deadlines.ui.list.DeadlinesListViewState viewModelState = null;

        // Any of the three bits triggers a full recompute; every value starts from a default, so a
        // missing view model, LiveData or state gives both visibility flags false, no spinner and
        // an unread count of 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.stateLiveData;
                }
                // Runs even when the LiveData is null so an observer left on a previous view
                // model's LiveData is dropped; otherwise a replaced view model would keep driving
                // this screen. Changes are only delivered while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelState = viewModelStateLiveData.getValue();
                }


                // Example: tutorialDisplayed TriState.FALSE, loading true and 3 unread give the
                // coordinator flag true, the refresh layout flag false, the spinner on and 3 for
                // both toolbars; TriState.TRUE swaps the two flags.
                if (viewModelState != null) {
                    // read viewModel.stateLiveData.getValue().getTutorialDisplayed()
                    viewModelStateTutorialDisplayed = viewModelState.getTutorialDisplayed();
                    // read viewModel.stateLiveData.getValue().getLoading()
                    viewModelStateLoading = viewModelState.getLoading();
                    // read viewModel.stateLiveData.getValue().getNotificationsState()
                    viewModelStateNotificationsState = viewModelState.getNotificationsState();
                }


                // read viewModel.stateLiveData.getValue().getTutorialDisplayed() == TriState.TRUE
                viewModelStateTutorialDisplayedEqualsTrue = (viewModelStateTutorialDisplayed) == (TriState.TRUE);


                // A state with no notifications state keeps the unread count at 0.
                if (viewModelStateNotificationsState != null) {
                    // read viewModel.stateLiveData.getValue().getNotificationsState().getNotificationsUnread()
                    viewModelStateUnreadNotificationsCount = viewModelStateNotificationsState.getNotificationsUnread();
                }


                // read viewModel.stateLiveData.getValue().getTutorialDisplayed() == TriState.FALSE
                viewModelStateTutorialDisplayedEqualsFalse = (viewModelStateTutorialDisplayed) == (TriState.FALSE);
        }
        // Both visibility flags come from == checks against TriState.TRUE and TriState.FALSE, so a
        // null or any other value gives false to both coordinator and refresh layout.
        if ((dirtyFlags & 0x7L) != 0) {

            ArrayHelper.setVisible(this.coordinator, viewModelStateTutorialDisplayedEqualsFalse);
            ArrayHelper.setVisible(this.refreshLayout, viewModelStateTutorialDisplayedEqualsTrue);
            this.refreshLayout.setRefreshing(viewModelStateLoading);
            ToolbarBindingAdapter.bindNotificationsGraph(this.toolbarTop, viewModelStateUnreadNotificationsCount);
            ToolbarBindingAdapter.bindNotificationsGraph(this.toolbarBottom, viewModelStateUnreadNotificationsCount);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
