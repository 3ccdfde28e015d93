/*
 * Binds the image processing screen. inflate builds the layout and finds its four icons and its
 * thumbnail by id. The constructor stores these views in final fields, and getRoot returns the
 * RelativeLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.selrovex.android.R;

public final class RelativeImageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView backIcon;

  public final ImageView contrastIcon;

  public final ImageView cropIcon;

  public final ImageView privateIcon;

  public final ImageView thumbnail;

  public RelativeImageBinding(RelativeLayout rootView, ImageView backIcon,
      ImageView contrastIcon, ImageView cropIcon, ImageView privateIcon,
      ImageView thumbnail) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contrastIcon = contrastIcon;
    this.cropIcon = cropIcon;
    this.privateIcon = privateIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the document scanner's processing screen (fragment_image_processing) and finds its views.
   */
  public static RelativeImageBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must add the root to a view
    // hierarchy. Without a parent, the layout parameters declared on the XML root are not applied.
    View root = inflater.inflate(R.layout.fragment_image_processing, null, false);
    // The cast ties this code to a RelativeLayout root element, and any other root type throws
    // ClassCastException. findViewById returns null for an id missing from the layout, and that
    // null is stored without a check.
    return new RelativeImageBinding((RelativeLayout) root, root.findViewById(R.id.backIcon),
        root.findViewById(R.id.contrastIcon), root.findViewById(R.id.cropIcon),
        root.findViewById(R.id.privateIcon), root.findViewById(R.id.thumbnail));
  }
}
