/*
 * Binds the scan screen's toolbar title to the view model's state LiveData. Views are looked up
 * once in the constructor. Each change is recorded as a bit in dirtyFlags under the object's lock,
 * and requestRebind later runs executeBindings. executeBindings clears the bits, re-registers the
 * observer on the current LiveData and sets the title. Bit 0x1 marks a state change, 0x2 a new
 * view model and 0x4 a full invalidate.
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
import io.dorvodex.app.ui.signature.scan.ScanState;
import io.dorvodex.app.ui.signature.scan.RenneNorViewModel;
import util.StringUtil;
import app.dialog.BaseViewModel;

import org.opencv.android.JavaCamera2View;

public final class RenneNorFragmentBindingImpl extends RenneNorFragmentBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root frame and
   * the toolbar, are not listed here and are found through their tags. Slots 3 and 5 are filled
   * but not kept as fields.
   */
  public static final SparseIntArray idToIndex;
  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.open_cv_camera_view, 2);
    idToIndex.put(R.id.bottom_controller, 3);
    idToIndex.put(R.id.camera_button, 4);
    idToIndex.put(R.id.controls, 5);
    idToIndex.put(R.id.contrast_slider, 6);
    idToIndex.put(R.id.brightness_slider, 7);
  }
  /**
   * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1;
  public RenneNorFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 is the slot count, one past the highest index 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndex));
  }
  private RenneNorFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (Slider) bindings[7],
        (View) bindings[4],
        (Slider) bindings[6],
        (JavaCamera2View) bindings[2],
        (MaterialToolbar) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Like the root frame above, the toolbar's binding tag is cleared once the view is resolved.
    this.toolbar.setTag(null);
    // Lets DataBindingUtil.getBinding return this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first bind, so the title is set even before a view model is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x4 alone already matches the 0x7 mask in executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(RenneNorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one updateLiveDataRegistration fills with the state LiveData; any other
        // slot returns false and causes no rebind.
        return onChangeViewModelStateLiveData((LiveData<ScanState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(LiveData<ScanState> ViewModelStateLiveData,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 marks a change of the LiveData's value; returning true makes the base class
      // schedule a rebind.
      case 0: {
        synchronized(this) {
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
      // Copies and clears the flags under the lock, so a change that lands while binding runs sets
      // fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<?> viewModelStateLiveData = null;
    ScanState viewModelState = null;
    BaseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.stateLiveData
          viewModelStateLiveData = viewModel.stateLiveData;
        }
        // Moves the observer to the current view model's LiveData, or drops it when there is none,
        // so a replaced view model stops driving this title.
        updateLiveDataRegistration(0, viewModelStateLiveData);

        if (viewModelStateLiveData != null) {
          // read viewModel.stateLiveData.getValue()
          viewModelState = (ScanState) viewModelStateLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // fall back to the default title when the document name gives none
        String title = viewModelState == null ? null
            : StringUtil.toDisplayTitle(viewModelState.getData().getDocument().getName());
        // Example: with no view model the state is null and the toolbar shows
        // R.string.scan_signature_title; the same happens when toDisplayTitle returns null for the
        // document name.
        this.toolbar.setTitle(title == null ? this.toolbar.getResources().getString(R.string.scan_signature_title) : title);
    }
  }
}
