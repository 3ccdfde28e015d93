/*
 * Declares the view fields and view-model slot for the scan screen layout, which a concrete
 * subclass fills from the inflated view tree and then rebinds. inflate hands layout
 * fragment_signature_scan to DataBindingUtil, which builds the binding for it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;

import io.dorvodex.app.ui.signature.scan.RenneNorViewModel;

import org.opencv.android.JavaCamera2View;

public abstract class RenneNorFragmentBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int defaultFlag = 0;
  public final Slider brightnessSlider;
  public final View cameraButton;
  public final Slider contrastSlider;
  public final JavaCamera2View cameraView;
  public final MaterialToolbar toolbar;
  public RenneNorViewModel mViewModel;
  public RenneNorFragmentBinding(Object _bindingComponent, View _root,
      Slider brightnessSlider, View cameraButton, Slider contrastSlider,
      JavaCamera2View cameraView, MaterialToolbar toolbar) {
    // The 1 is the number of observed fields the base class tracks; the subclass registers the
    // state LiveData in slot 0.
    super(_bindingComponent, _root, 1);
    this.brightnessSlider = brightnessSlider;
    this.cameraButton = cameraButton;
    this.contrastSlider = contrastSlider;
    this.cameraView = cameraView;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(RenneNorViewModel ViewModel);

  /**
   * With attach true the inflated root is added to parent; when attach is false, parent still
   * supplies the layout params.
   */
  public static RenneNorFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.selrovex.android.R.layout.fragment_signature_scan, parent, attach);
  }
}
