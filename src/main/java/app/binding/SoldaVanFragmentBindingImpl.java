/*
 * Drives the signature edit screen's toolbar title from the view model's state LiveData, and hands
 * the crop view, the undo, rotate and done views and the toolbar to SoldaVanBindingBase. Each
 * change only sets bits in dirtyFlags under the object's lock and requests a rebind.
 * executeBindings consumes the bits, re-observes the current LiveData and writes the title,
 * falling back to the edit title string. 0x1 stands for a state change, 0x2 for a new view model
 * and 0x4 for a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.isseiaoki.simplecropview.CropImageView;

import app.selrovex.android.R;
import io.dorvodex.app.ui.signature.edit.SoldaVanState;
import io.dorvodex.app.ui.signature.edit.SoldaVanViewModel;
import util.StringUtil;
import app.dialog.BaseViewModel;

public final class SoldaVanFragmentBindingImpl extends SoldaVanBindingBase {
  /**
   * Slots for the views that mapBindings looks up by id. Slots 0 and 1, the root frame and the
   * toolbar, are found by tag instead. Slots 3 and 5, the bottom controller and the guideline, are
   * filled but not passed on.
   */
  public static final SparseIntArray idToIndex;
  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.cropImageView, 2);
    idToIndex.put(R.id.bottom_controller, 3);
    idToIndex.put(R.id.undo, 4);
    idToIndex.put(R.id.guideline, 5);
    idToIndex.put(R.id.rotate_right, 6);
    idToIndex.put(R.id.rotate_left, 7);
    idToIndex.put(R.id.done, 8);
  }
  public long dirtyFlags = -1;
  public SoldaVanFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 slots cover indices 0 through 8: one per mapped view, plus the root frame and the toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
  }
  private SoldaVanFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order here must match the base constructor's parameters: crop view, done, rotate left,
    // rotate right, toolbar, undo. Swapping two of the text views would wire the wrong buttons
    // without any cast error.
    super(bindingComponent, root,
        (CropImageView) bindings[2],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[6],
        (MaterialToolbar) bindings[1],
        (AppCompatTextView) bindings[4]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // The root frame's tag was cleared just above; the toolbar's is cleared too now that it is
    // resolved.
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Queues the first bind, which sets the edit title even while no view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any earlier bits; 0x4 alone passes the 0x7 check in executeBindings.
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
  public void setViewModel(SoldaVanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: after this call dirtyFlags holds at least 0x2, so 0x2 & 0x7 is non-zero and the
      // next pass re-reads stateLiveData.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the state LiveData, is ever registered, so every other id returns false
        // without a rebind.
        return onChangeViewModelStateLiveData((LiveData<SoldaVanState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(LiveData<SoldaVanState> ViewModelStateLiveData,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Returning true after setting 0x1 makes ViewDataBinding schedule executeBindings for
          // the new state value.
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
      dirtyFlags = this.dirtyFlags;
      // Taking and zeroing the flags under the same lock keeps bits raised during this pass for
      // the next rebind.
      this.dirtyFlags = 0;
    }
    LiveData<?> viewModelStateLiveData = null;
    SoldaVanState viewModelState = null;
    BaseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.stateLiveData
          viewModelStateLiveData = viewModel.stateLiveData;
        }
        // A null source removes the old observer, so a swapped-out view model stops changing this
        // title.
        updateLiveDataRegistration(0, viewModelStateLiveData);

        if (viewModelStateLiveData != null) {
          // read viewModel.stateLiveData.getValue()
          viewModelState = (SoldaVanState) viewModelStateLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // fall back to the default title when the document name gives none
        String title = viewModelState == null ? null : StringUtil.toDisplayTitle(viewModelState.getData().getDocument().getName());
        // Example: without a state, or when toDisplayTitle yields null for the document name, the
        // title falls back to R.string.edit_signature_title.
        this.toolbar.setTitle(title == null ? this.toolbar.getResources().getString(R.string.edit_signature_title) : title);
    }
  }
}
