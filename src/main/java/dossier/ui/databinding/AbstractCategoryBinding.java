/*
 * Declares the base binding for a category row in the bundle list. It holds the row's card,
 * content layout, image and title view, plus the bundle whose category image and title a subclass
 * shows. inflate inflates the custom bundle item layout and wraps it in CategoryBinding, which
 * locates the views and passes them here.
 */
package dossier.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;

public abstract class AbstractCategoryBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_FLAGS = 0;
  
  public BundleModel bundle;
  
  public final MaterialCardView card;
  
  public final ConstraintLayout contentLayout;
  
  public final AppCompatImageView image;
  
  public final TextView titleView;

  public AbstractCategoryBinding(Object bindingComponent, View root, MaterialCardView card,
      ConstraintLayout contentLayout, AppCompatImageView image, TextView titleView) {
    // The zero means no observable fields are tracked, so updates arrive only through setBundle.
    super(bindingComponent, root, 0);
    this.card = card;
    this.contentLayout = contentLayout;
    this.image = image;
    this.titleView = titleView;
  }
  
  public abstract void setBundle(BundleModel bundle);

  public static AbstractCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    return new CategoryBinding(null, inflater.inflate(app.selrovex.android.R.layout.view_item_bundle_list_custom, parent, attach));
  }
}
