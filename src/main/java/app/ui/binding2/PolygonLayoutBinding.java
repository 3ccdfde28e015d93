/*
 * Holds direct references to the views of a capture screen with a polygon crop overlay, so callers
 * can use them without further lookups. getRoot exposes the RelativeLayout root. The constructor
 * only stores the views it is given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.oblara.documentscanner.ui.components.polygon.PolygonView;

public final class PolygonLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView backImageButton;

  public final ImageView flashImage;

  public final FrameLayout holderImageCrop;

  public final FrameLayout previewFrame;

  public final ImageView shutterButton;

  /**
   * Polygon overlay view drawn over the captured frame.
   */
  public final PolygonView sourceFrame;

  /**
   * Views are stored as given, with no lookup or check. Three parameters are ImageViews and two
   * are FrameLayouts, so passing them in the wrong order compiles but binds each field to the
   * wrong view.
   */
  public PolygonLayoutBinding(RelativeLayout rootView,
      ImageView backImageButton, ImageView flashImage,
      FrameLayout holderImageCrop, FrameLayout previewFrame,
      ImageView shutterButton, PolygonView sourceFrame) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.flashImage = flashImage;
    this.holderImageCrop = holderImageCrop;
    this.previewFrame = previewFrame;
    this.shutterButton = shutterButton;
    this.sourceFrame = sourceFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
