/*
 * Fills the bundle detail views from the view model's state LiveData. The public constructor maps
 * the inflated tree into a 25-slot array, hands the typed slots to the base, clears their tags and
 * calls invalidateAll so the first pass binds everything. Three dirty bits drive rebinding: 0x1
 * when the observed LiveData reports a change, 0x2 when setViewModel runs and 0x4 from
 * invalidateAll. executeBindings takes and clears them under the lock, re-registers the LiveData
 * in slot 0, walks view model, state, bundle and performances with null checks, and writes text,
 * price and image into the views.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.bundle.Performances;
import app.content.ContentBindingsKt;
import app.bundle.detail.PriceTextBinder;
import app.dialog.BaseViewModel;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

public final class BundleDetailBindingImpl extends BundleDetailBinding {
  /**
   * Maps layout ids to array slots 9 through 24 for mapBindings; views with bound data occupy
   * slots 0 through 8, which mapBindings fills from the binding tags on those views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.selrovex.android.R.id.content, 9);
    sViewsWithIds.put(app.selrovex.android.R.id.collapsing_toolbar, 10);
    sViewsWithIds.put(app.selrovex.android.R.id.performances, 11);
    sViewsWithIds.put(app.selrovex.android.R.id.guideline_1, 12);
    sViewsWithIds.put(app.selrovex.android.R.id.guideline_2, 13);
    sViewsWithIds.put(app.selrovex.android.R.id.guideline_3, 14);
    sViewsWithIds.put(app.selrovex.android.R.id.included_service_caption, 15);
    sViewsWithIds.put(app.selrovex.android.R.id.saved_time_caption, 16);
    sViewsWithIds.put(app.selrovex.android.R.id.duration_caption, 17);
    sViewsWithIds.put(app.selrovex.android.R.id.guideline_4, 18);
    sViewsWithIds.put(app.selrovex.android.R.id.guideline_5, 19);
    sViewsWithIds.put(app.selrovex.android.R.id.topAppBar, 20);
    sViewsWithIds.put(app.selrovex.android.R.id.rv_bundle_detail, 21);
    sViewsWithIds.put(app.selrovex.android.R.id.bottom_bar, 22);
    sViewsWithIds.put(app.selrovex.android.R.id.bundle_detail_price_title, 23);
    sViewsWithIds.put(app.selrovex.android.R.id.btn_request, 24);
  }

  public BundleDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the view tree once and returns 25 slots indexed by sViewsWithIds and the
    // views' binding tags; a slot with no matching view stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private BundleDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Slot positions must line up with the base constructor's parameter order: 24, 21 and 20 are
    // the request button, list and toolbar found by id, while 1 through 8 are the views that
    // receive data.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
        );
    // Clearing each bound view's tag removes the index marker mapBindings read from it.
    this.footNoteView.setTag(null);
    this.priceView.setTag(null);
    this.savedTimeView.setTag(null);
    this.durationView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.photoView.setTag(null);
    this.includedServiceView.setTag(null);
    this.summaryView.setTag(null);
    this.titleView.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding find
    // this instance from the view later.
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    // Sets bit 0x4 so the first executeBindings passes the 0x7 mask and binds every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x4 alone already forces a full pass, so earlier bits
        // add nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter call or LiveData change until executeBindings zeroes the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable BundleDetailViewModel ViewModel) {
    // The model is stored before the bit is raised so the pass the bit triggers reads the new
    // model and re-registers slot 0 on its stateLiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
  ) {
    // Local id 0 is the state LiveData registered in executeBindings; no other id is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData) object, fieldId);
      default: 
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData ViewModelState, int fieldId) {
    // field id 0 means that all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes ViewDataBinding schedule a rebind for the 0x1 bit just set; other
      // field ids leave the flags alone.
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives while views are
    // being written sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = mViewModel;
    String footNoteText = null;
    LiveData viewModelState = null;
    BundleDetailViewState viewModelStateGetValue = null;
    BundleModel viewModelStateGetBundle = null;
    Content.Text bundleTitle = null;
    Content.Text bundleSummary = null;
    Content.Price bundlePrice = null;
    Content.Image bundleImage = null;
    String bundleDuration = null;
    Performances bundlePerformances = null;
    Content.Text performancesIncludedService = null;
    Content.Text performancesDuration = null;
    Content.Text performancesSavedTime = null;

    if ((dirtyFlags & 0x7L) != 0) {
                // Re-read on each pass so a replaced view model, or a null one, is picked up.
                viewModelState = (viewModel != null) ? viewModel.stateLiveData : null;
                // Moves slot-0 observation to the current LiveData, or drops it when there is
                // none, so later value changes raise bit 0x1.
                updateLiveDataRegistration(0, viewModelState);
                // A null anywhere along view model, LiveData, value, bundle or performances leaves
                // every later local null.
                viewModelStateGetValue = (viewModelState != null) ? (BundleDetailViewState) viewModelState.getValue() : null;
                viewModelStateGetBundle = (viewModelStateGetValue != null) ? viewModelStateGetValue.getBundle() : null;
            if (viewModelStateGetBundle != null) {
                bundleTitle = viewModelStateGetBundle.getTitle();
                bundleSummary = viewModelStateGetBundle.getSummary();
                bundlePrice = viewModelStateGetBundle.getPrice();
                bundleImage = viewModelStateGetBundle.getImage();
                bundleDuration = viewModelStateGetBundle.getDuration();
                bundlePerformances = viewModelStateGetBundle.getPerformances();
            }
            if (bundlePerformances != null) {
                performancesDuration = bundlePerformances.duration;
                performancesSavedTime = bundlePerformances.savedTime;
                performancesIncludedService = bundlePerformances.serviceCount;
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelStateGetBundle != null) {
            // The format receives one less than the purchase count: 5 gives 4, and 0 gives -1.
            long purchaseCount = viewModelStateGetBundle.getPurchaseCount();
            footNoteText = this.footNoteView.getResources()
                .getString(app.selrovex.android.R.string.bundle_detail_foot_note_fmt,
                    Long.valueOf(purchaseCount - 1L));
        }
        // Runs even when the bundle is null, so every view is overwritten with null content rather
        // than keeping its previous value; footNoteText stays null in that case.
        this.footNoteView.setText(footNoteText);
        // The price view gets both the price and the bundle's duration string.
        PriceTextBinder.bindPrice(this.priceView, bundlePrice, bundleDuration);
        ContentBindingsKt.bindText(this.savedTimeView, performancesSavedTime);
        ContentBindingsKt.bindText(this.durationView, performancesDuration);
        ContentBindingsKt.setImage(this.photoView, bundleImage);
        ContentBindingsKt.bindText(this.includedServiceView, performancesIncludedService);
        ContentBindingsKt.bindText(this.summaryView, bundleSummary);
        ContentBindingsKt.bindText(this.titleView, bundleTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
