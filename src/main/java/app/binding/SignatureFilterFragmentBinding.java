/*
 * Declares the filter screen's binding: two sliders, a camera button, an OpenCvImageView, the
 * toolbar and the view model. The view fields are set once by a concrete subclass constructor,
 * which also passes one observed field slot to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;

import io.dorvodex.app.ui.signature.filter.OpenCvImageView;
import io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel;

public abstract class SignatureFilterFragmentBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int defaultFlag = 0;
  public final Slider brightnessSlider;
  public final View cameraButton;
  public final Slider contrastSlider;
  public final OpenCvImageView filterImageView;
  public final MaterialToolbar toolbar;
  /**
   * Not final, unlike the view fields; setViewModel in a subclass replaces it, and the next bind
   * reads it.
   */
  public SignatureFilterViewModel mViewModel;
  public SignatureFilterFragmentBinding(Object _bindingComponent,
      View _root, Slider brightnessSlider, View cameraButton,
      Slider contrastSlider, OpenCvImageView filterImageView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.brightnessSlider = brightnessSlider;
    this.cameraButton = cameraButton;
    this.contrastSlider = contrastSlider;
    this.filterImageView = filterImageView;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(SignatureFilterViewModel ViewModel);
}
