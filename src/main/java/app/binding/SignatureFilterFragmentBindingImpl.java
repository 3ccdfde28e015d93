/*
 * Keeps the filter screen's toolbar title in step with the view model's state LiveData. Setters
 * and LiveData callbacks only record what changed as bits in dirtyFlags, guarded by the object's
 * lock, and then ask for a rebind. executeBindings takes the bits, moves the LiveData observer to
 * the current source and writes the title. The bits are 0x1 for a new state value, 0x2 for a new
 * view model and 0x4 for invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;

import app.selrovex.android.R;
import io.dorvodex.app.ui.signature.filter.OpenCvImageView;
import io.dorvodex.app.ui.signature.filter.SignatureFilterState;
import io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel;
import util.StringUtil;
import app.dialog.BaseViewModel;

public final class SignatureFilterFragmentBindingImpl extends SignatureFilterFragmentBinding {
  /**
   * Gives the array slot for each view id passed to mapBindings. The root frame at 0 and the
   * toolbar at 1 are not listed and come from their binding tags. Slots 3 and 5 are filled without
   * being kept.
   */
  public static final SparseIntArray idToIndex;
  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.filter_image_view, 2);
    idToIndex.put(R.id.bottom_controller, 3);
    idToIndex.put(R.id.camera_button, 4);
    idToIndex.put(R.id.controls, 5);
    idToIndex.put(R.id.contrast_slider, 6);
    idToIndex.put(R.id.brightness_slider, 7);
  }
  public long dirtyFlags = -1;
  public SignatureFilterFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 8 slots, indices 0 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndex));
  }
  private SignatureFilterFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root,
        (Slider) bindings[7],
        (View) bindings[4],
        (Slider) bindings[6],
        (OpenCvImageView) bindings[2],
        (MaterialToolbar) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Drops the toolbar's binding tag, as was done for the root frame just above, once both views
    // are resolved.
    this.toolbar.setTag(null);
    // Stored under R.id.dataBinding so the binding can later be looked up from the root view.
    root.setTag(R.id.dataBinding, this);
    // Runs the first bind through requestRebind, so the toolbar gets its default title before any
    // view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left in dirtyFlags means executeBindings has not yet consumed a change.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(SignatureFilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 alone is enough for executeBindings to re-read stateLiveData from the new view
      // model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the state LiveData registered by executeBindings; any other slot returns
        // false and asks for no rebind.
        return onChangeViewModelStateLiveData((LiveData<SignatureFilterState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(LiveData<SignatureFilterState> ViewModelStateLiveData,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Marks the state value as changed; returning true lets ViewDataBinding schedule
          // executeBindings.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen under one lock, so bits set during this pass are kept for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<?> viewModelStateLiveData = null;
    SignatureFilterState viewModelState = null;
    BaseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.stateLiveData
          viewModelStateLiveData = viewModel.stateLiveData;
        }
        // Passing null unregisters the old LiveData, so a view model that was cleared or swapped
        // no longer updates this toolbar.
        updateLiveDataRegistration(0, viewModelStateLiveData);

        if (viewModelStateLiveData != null) {
          // read viewModel.stateLiveData.getValue()
          viewModelState = (SignatureFilterState) viewModelStateLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // fall back to the default title when the document name gives none
        String title = viewModelState == null ? null : StringUtil.toDisplayTitle(viewModelState.getData().getDocument().getName());
        // Example: with no state yet, or when toDisplayTitle returns null, the toolbar gets
        // R.string.scan_signature_title; otherwise it shows the display title of the document
        // name.
        this.toolbar.setTitle(title == null ? this.toolbar.getResources().getString(R.string.scan_signature_title) : title);
    }
  }
}
