/*
 * Declares the base binding for a bundle list row: it holds the row's card, text, image and chip
 * views, plus the bundle model that a subclass renders. Subclasses supply setBundle, which stores
 * the model and triggers a rebind. The static inflate is the entry point: it inflates the bundle
 * item layout and hands the view to BundleContentBinding, which finds the child views and passes
 * them to this constructor.
 */
package dossier.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;

public abstract class AbstractBundleBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_FLAGS = 0;
  
  /**
   * Set by setBundle and read in executeBindings. Null is allowed, and every read of it is
   * null-checked.
   */
  public BundleModel bundle;
  
  public final MaterialCardView card;
  
  public final TextView nameView;
  
  public final AppCompatImageView categoryImage;
  
  public final ConstraintLayout contentLayout;
  
  public final AppCompatImageView bundleImage;
  
  public final Chip priceChip;
  
  public final TextView summaryView;
  
  public final TextView titleView;

  public AbstractBundleBinding(Object bindingComponent, View root, MaterialCardView card, TextView nameView,
      AppCompatImageView categoryImage, ConstraintLayout contentLayout, AppCompatImageView bundleImage,
      Chip priceChip, TextView summaryView, TextView titleView) {
    // The zero means no observable local fields are tracked, which is why subclasses return false
    // from onFieldChange.
    super(bindingComponent, root, 0);
    this.card = card;
    this.nameView = nameView;
    this.categoryImage = categoryImage;
    this.contentLayout = contentLayout;
    this.bundleImage = bundleImage;
    this.priceChip = priceChip;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }
  
  public abstract void setBundle(BundleModel bundle);

  public static AbstractBundleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    return new BundleContentBinding(null, inflater.inflate(app.selrovex.android.R.layout.view_item_bundle_list_bundle, parent, attach));
  }
}
