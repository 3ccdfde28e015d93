/*
 * Holds the views of a scanning screen: a FrameLayout root containing a scan surface, an app name
 * with its divider, a hint text and two image views. Callers use the views directly, and getRoot
 * returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

public final class ScanLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView appName;

  /**
   * Declared as a plain View, so callers get only View methods on it.
   */
  public final View appNameDivider;

  public final TextView hintTxtView;

  public final ImageView imageButtonSample;

  public final ImageView imgView;

  public final ScanSurfaceView surfaceLayout;

  /**
   * Only stores the supplied views. With two TextView and two ImageView parameters, passing them
   * in the wrong order compiles but binds the wrong views.
   */
  public ScanLayoutBinding(FrameLayout rootView, TextView appName,
      View appNameDivider, TextView hintTxtView,
      ImageView imageButtonSample, ImageView imgView,
      ScanSurfaceView surfaceLayout) {
    this.rootView = rootView;
    this.appName = appName;
    this.appNameDivider = appNameDivider;
    this.hintTxtView = hintTxtView;
    this.imageButtonSample = imageButtonSample;
    this.imgView = imgView;
    this.surfaceLayout = surfaceLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
