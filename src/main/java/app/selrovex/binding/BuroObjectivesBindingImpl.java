/*
 * Binds the objectives screen to its view model's state LiveData and keeps the views in step with
 * it. Setting the view model, a new state value or invalidateAll each sets a dirty bit: 0x2, 0x1
 * and 0x4 in that order. Each of these calls then requests a rebind. executeBindings snapshots and
 * clears the bits, re-registers the LiveData, and walks state, data and level to fill the banner,
 * refresh spinner, title and subtitle. dirtyFlags is read and written only under the binding's own
 * lock.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.core.ui.common.Content;
import io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewModel;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewState;
import io.dorvodex.objective.ui.objectives.view.LevelBannerView;
import io.dorvodex.objective.ui.objectives.view.TopWideImageView;
import app.dialog.BaseViewModel;
import app.content.ContentBindingsKt;
import objectives.model.BuroObjectivesModel;
import objectives.model.LevelModel;

public final class BuroObjectivesBindingImpl extends BuroObjectivesBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 7 of the bindings array; slots 0 to 3
        // are the tagged views that carry bound values.
        sViewsWithIds.put(app.selrovex.android.R.id.list, 4);
        sViewsWithIds.put(app.selrovex.android.R.id.objective_illustration, 5);
        sViewsWithIds.put(app.selrovex.android.R.id.appbar, 6);
        sViewsWithIds.put(app.selrovex.android.R.id.topAppBar, 7);
    }
    public BuroObjectivesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the four tagged views plus the four id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BuroObjectivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the app bar, 1 the level banner, 4 the list, 0 the root refresh layout, 3 the
        // subtitle, 2 the title and 7 the toolbar; a layout view of another class fails its cast
        // here.
        super(bindingComponent, root, (ExpandableAppBarLayout) bindings[6]
            , (LevelBannerView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialToolbar) bindings[7]
            );
        // type check for a view that gets no field
        TopWideImageView objectiveIllustration = (TopWideImageView) bindings[5];
        // Clears the tags mapBindings used to locate the bound views.
        this.levelBanner.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from its root
        // view.
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        // Sets bit 0x4 so the first executeBindings fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; it lies outside the state and view-model bits but
            // inside the 0x7 mask, so every view is rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change raised while binding sets a
        // fresh bit for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every value below keeps its default, so the banner gets
        // LevelModel.EMPTY, refreshing is false and both texts are null.
        BaseViewModel viewModel = this.mViewModel;
        LiveData viewModelStateLiveData = null;
        boolean viewStateLoading = false;
        Content.Text modelDescription = null;
        Content.Text modelName = null;
        BuroObjectivesViewState viewStateValue = null;
        LevelModel objectiveModelLevel = null;
        BuroObjectivesModel objectiveModel = null;


        // Any of the three bits rebuilds all values; a state emission alone gives 0x1, and 0x1 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                // Without a view model the LiveData stays null, and registering null drops any
                // earlier observation in slot 0.
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.stateLiveData;
                }
                // Registers as local field 0, so a new state value comes back through onFieldChange and sets
                // bit 0x1.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.value
                    viewStateValue = (BuroObjectivesViewState) viewModelStateLiveData.getValue();
                }

                // Each step of the state, data and level chain is null-checked, so a missing link
                // leaves the later values at their defaults.
                if (viewStateValue != null) {
                    // read viewModel.stateLiveData.value.data
                    objectiveModel = viewStateValue.getData();
                    // read viewModel.stateLiveData.value.loading
                    viewStateLoading = viewStateValue.getLoading();
                }


                if (objectiveModel != null) {
                    // read viewModel.stateLiveData.value.data.level
                    objectiveModelLevel = objectiveModel.level;
                }

                if (objectiveModelLevel != null) {
                    // read viewModel.stateLiveData.value.data.level.name
                    modelName = objectiveModelLevel.name;
                    // read viewModel.stateLiveData.value.data.level.description
                    modelDescription = objectiveModelLevel.description;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The banner never receives null: a missing level falls back to LevelModel.EMPTY.
            this.levelBanner.setModel(objectiveModelLevel == null ? LevelModel.EMPTY : objectiveModelLevel);
            // The spinner shows only while the current state reports loading; no state means not
            // refreshing.
            this.refreshLayout.setRefreshing(viewStateLoading);
            ContentBindingsKt.bindText(this.subtitleView, modelDescription);
            ContentBindingsKt.bindText(this.titleView, modelName);
        }
    }

    @Override
    public final void setViewModel(BuroObjectivesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; notifyPropertyChanged(5) tells property listeners
            // that the variable with id 5 changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state LiveData, is ever registered, so any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStateLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(LiveData viewModelStateLiveData, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the library request a
        // rebind that picks up bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

}
