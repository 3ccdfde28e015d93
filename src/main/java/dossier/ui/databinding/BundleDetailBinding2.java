/*
 * Binds the bundle detail screen's views to the state LiveData of its view model. The constructor
 * finds the views through mapBindings, hands them to BundleDetailBindingBase and marks the binding
 * fully dirty. After that, setViewModel and the LiveData change callback each set one bit in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears the flags under the lock. It
 * then follows view model, state value, bundle and performances with a null check at each step,
 * and pushes the title, summary, price with duration, image, service count and saved time to the
 * bound views.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BundleDetailBinding2 extends BundleDetailBindingBase  {

    /**
     * Maps view ids that have no expression of their own to their slot in the bindings array;
     * slots 0 to 6 hold the root and the views cast in the constructor below, so the ids start at
     * 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.selrovex.android.R.id.content, 7);
        sViewsWithIds.put(app.selrovex.android.R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(app.selrovex.android.R.id.performances, 9);
        sViewsWithIds.put(app.selrovex.android.R.id.guideline_1, 10);
        sViewsWithIds.put(app.selrovex.android.R.id.guideline_3, 11);
        sViewsWithIds.put(app.selrovex.android.R.id.included_service_caption, 12);
        sViewsWithIds.put(app.selrovex.android.R.id.saved_time_caption, 13);
        sViewsWithIds.put(app.selrovex.android.R.id.guideline_4, 14);
        sViewsWithIds.put(app.selrovex.android.R.id.guideline_5, 15);
        sViewsWithIds.put(app.selrovex.android.R.id.topAppBar, 16);
        sViewsWithIds.put(app.selrovex.android.R.id.rv_bundle_detail, 17);
        sViewsWithIds.put(app.selrovex.android.R.id.bottom_bar, 18);
        sViewsWithIds.put(app.selrovex.android.R.id.bundle_detail_price_title, 19);
        sViewsWithIds.put(app.selrovex.android.R.id.btn_go, 20);
    }

    public BundleDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are passed; the array length 21 is the highest slot in
        // sViewsWithIds, 20 for R.id.btn_go, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private BundleDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one slot in the base constructor's parameter order: R.id.btn_go was put
        // at 20, so bindings[20] becomes the button, and R.id.rv_bundle_detail at 17 becomes
        // performancesList. A slot holding the wrong view type fails here with ClassCastException.
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
                );
        // Clears the lookup tag that mapBindings used to find each bound view, leaving the view's
        // plain tag free.
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.durationText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        // By now the field initializer has set mDirtyFlags to all ones; this replaces it with 0x4,
        // so the first pass reads and binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone is enough because executeBindings tests
                // the mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a binding holds before
            // its constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel ViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the one registered for the state LiveData in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState> ViewModelViewState, int fieldId) {
        // fieldId 0 reports a change of the LiveData value as a whole; returning true makes the
        // base class schedule a rebind, while false leaves the flags untouched.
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
        // Copies and clears the flags in one locked step, so a change flagged while the views are
        // being written sets a bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null and stays null when any link in the chain is missing, so the
        // binders below receive null rather than the read throwing.
        io.dorvodex.dossier.ui.bundle.model.BundleModel viewStateGetBundle = null;
        io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState viewStateGetValue = null;
        app.bundle.Performances viewStateGetBundlePerformances = null;
        io.dorvodex.core.ui.common.Content.Text viewStateGetBundleTitle = null;
        io.dorvodex.core.ui.common.Content.Text viewStateGetBundleSummary = null;
        io.dorvodex.core.ui.common.Content.Text performancesServiceCount = null;
        androidx.lifecycle.LiveData viewState = null;
        io.dorvodex.core.ui.common.Content.Image viewStateGetBundleImage = null;
        java.lang.String viewStateGetBundleDuration = null;
        io.dorvodex.core.ui.common.Content.Price viewStateGetBundlePrice = null;
        app.dialog.BaseViewModel viewModel = this.viewModel;
        io.dorvodex.core.ui.common.Content.Text performancesSavedTime = null;

        // Mask 0x7 covers all three bits. A state change alone gives 0x1 & 0x7 = 0x1, which still
        // re-reads the whole chain, since every value hangs off the state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewState = viewModel.stateLiveData;
                }
                // Called even when viewState is null, so the observation under local id 0 follows
                // the LiveData of the view model read just above.
                updateLiveDataRegistration(0, viewState);


                if (viewState != null) {
                    // read viewModel.state.getValue()
                    viewStateGetValue = (io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState) viewState.getValue();
                }


                if (viewStateGetValue != null) {
                    // read viewModel.state.getValue().getBundle()
                    viewStateGetBundle = viewStateGetValue.getBundle();
                }


                if (viewStateGetBundle != null) {
                    // read viewModel.state.getValue().getBundle().getTitle()
                    viewStateGetBundleTitle = viewStateGetBundle.getTitle();
                    // read viewModel.state.getValue().getBundle().getSummary()
                    viewStateGetBundleSummary = viewStateGetBundle.getSummary();
                    // read viewModel.state.getValue().getBundle().getPrice()
                    viewStateGetBundlePrice = viewStateGetBundle.getPrice();
                    // read viewModel.state.getValue().getBundle().getImage()
                    viewStateGetBundleImage = viewStateGetBundle.getImage();
                    // read viewModel.state.getValue().getBundle().getDuration()
                    viewStateGetBundleDuration = viewStateGetBundle.getDuration();
                    // read viewModel.state.getValue().getBundle().getPerformances()
                    viewStateGetBundlePerformances = viewStateGetBundle.getPerformances();
                }


                // serviceCount and savedTime are read as fields, not through getters.
                if (viewStateGetBundlePerformances != null) {
                    // read viewModel.state.getValue().getBundle().getPerformances().serviceCount
                    performancesServiceCount = viewStateGetBundlePerformances.serviceCount;
                    // read viewModel.state.getValue().getBundle().getPerformances().savedTime
                    performancesSavedTime = viewStateGetBundlePerformances.savedTime;
                }
        }
        // Same mask as the read block, so views are written only on passes where the values were
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Price and duration go together to one binder for priceText.
            app.bundle.detail.PriceTextBinder.bindPrice(this.priceText, viewStateGetBundlePrice, viewStateGetBundleDuration);
            // descriptionText gets the performances service count and durationText the saved time;
            // the bundle duration reaches only the price binder.
            app.content.ContentBindingsKt.bindText(this.descriptionText, performancesServiceCount);
            app.content.ContentBindingsKt.setImage(this.imageView, viewStateGetBundleImage);
            app.content.ContentBindingsKt.bindText(this.durationText, performancesSavedTime);
            app.content.ContentBindingsKt.bindText(this.summaryText, viewStateGetBundleSummary);
            app.content.ContentBindingsKt.bindText(this.titleText, viewStateGetBundleTitle);
        }
    }
    // dirty flags: 0x1 viewModel.state, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
