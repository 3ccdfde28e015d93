/*
 * Renders one bundle list row: the bundle's title, summary and image, its sub-category's name and
 * image, and a price chip. setBundle stores the model, marks bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those flags under the lock.
 * If either bit is set, it reads the model null-safely and pushes every value into the views.
 * Views are found once, in the constructor, through mapBindings and the id table below.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import kotlin.text.StringsKt;

public final class BundleContentBinding extends AbstractBundleBinding {

  /**
   * Maps views found by id rather than by binding tag to their slots in the bindings array:
   * content goes to 7, the discover-more button to 8 and the barrier to 9.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds= new SparseIntArray();
    sViewsWithIds.put(app.selrovex.android.R.id.content, 7);
    sViewsWithIds.put(app.selrovex.android.R.id.btn_discover_more, 8);
    sViewsWithIds.put(app.selrovex.android.R.id.barrier, 9);
  }

  public long dirtyFlags = -1;

  public BundleContentBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 to 6 hold the tagged views, and 7 to 9 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10
        , null, sViewsWithIds));
  }

  private BundleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialCardView) bindings[0],
        (TextView) bindings[4],
        (AppCompatImageView) bindings[3],
        (ConstraintLayout) bindings[7],
        (AppCompatImageView) bindings[2],
        (Chip) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[5]);
    final Barrier textBarrier = (Barrier) bindings[9];
    final Button discoverMoreBtn = (Button) bindings[8];
    // Only the views found by tag have their tags cleared; contentLayout was found by id, so its
    // tag is left as is.
    this.card.setTag(null);
    this.nameView.setTag(null);
    this.categoryImage.setTag(null);
    this.bundleImage.setTag(null);
    this.priceChip.setTag(null);
    this.summaryView.setTag(null);
    this.titleView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset under the lock. A setBundle that runs during the pass sets a
    // fresh bit and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final io.dorvodex.dossier.ui.bundle.model.BundleModel bundle = this.bundle;
    final java.lang.String bundlePriceLabel;
    final io.dorvodex.dossier.ui.category.model.SubCategoryModel bundleSubCategory;
    final io.dorvodex.core.ui.common.Content.Text bundleSummary;
    final io.dorvodex.core.ui.common.Content.Text bundleTitle;
    final io.dorvodex.core.ui.common.Content.Image bundleImage;
    final io.dorvodex.core.ui.common.Content.Price bundlePrice;
    final io.dorvodex.core.ui.common.Content.Image bundleSubCategoryImage;
    final io.dorvodex.core.ui.common.Content.Text bundleSubCategoryName;

    // Either bit 0x1 (new bundle) or bit 0x2 (full refresh) means every value is re-read; no finer
    // change is tracked.
    if ((dirtyFlags & 0x3L) != 0) {
      // read bundle.priceLabel
      bundlePriceLabel = ((bundle) != null) ? (bundle).getPriceLabel() : null;
      // read bundle.subCategory
      bundleSubCategory = ((bundle) != null) ? (bundle).getSubCategory() : null;
      // read bundle.summary
      bundleSummary = ((bundle) != null) ? (bundle).getSummary() : null;
      // read bundle.title
      bundleTitle = ((bundle) != null) ? (bundle).getTitle() : null;
      // read bundle.image
      bundleImage = ((bundle) != null) ? (bundle).getImage() : null;
      // read bundle.price
      bundlePrice = ((bundle) != null) ? (bundle).getPrice() : null;

      // A missing sub-category leaves both its name and image null, and those nulls are still
      // passed to the views below.
      if((bundleSubCategory) != null) {
        // read bundle.subCategory.image
        bundleSubCategoryImage = (bundleSubCategory).getImage();
        // read bundle.subCategory.name
        bundleSubCategoryName = (bundleSubCategory).getName();
      } else {
        bundleSubCategoryImage = null;
        bundleSubCategoryName = null;
      }
    } else {
      bundlePriceLabel = null;
      bundleSubCategory = null;
      bundleSummary = null;
      bundleTitle = null;
      bundleImage = null;
      bundlePrice = null;
      bundleSubCategoryImage = null;
      bundleSubCategoryName = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      app.content.ContentBindingsKt.bindText(this.nameView, bundleSubCategoryName);
      app.content.ContentBindingsKt.setImage(this.categoryImage, bundleSubCategoryImage);
      app.content.ContentBindingsKt.setImage(this.bundleImage, bundleImage);

      // the chip shows "<label> / <price>", or the free label for a zero amount
      final Chip priceChip = this.priceChip;
      // A null or blank label gives no prefix, while a label such as "Monthly" gives "Monthly / ".
      final java.lang.String pricePrefix =
          (bundlePriceLabel == null || StringsKt.isBlank(bundlePriceLabel)) ? "" : bundlePriceLabel + " / ";
      // The chip shows only when the amount is zero or more; no price, or a negative amount, hides
      // it.
      final boolean hasAmount = bundlePrice != null && bundlePrice.getAmount() > 0L;
      final boolean isFree = bundlePrice != null && bundlePrice.getAmount() == 0L;
      priceChip.setVisibility((hasAmount || isFree) ? View.VISIBLE : View.GONE);
      // Formatted text is used whenever formatPrice returns some. The free string, shown without
      // the prefix, is used only when formatPrice returns null and the amount is 0. In any other
      // case the chip keeps its previous text.
      if (app.fragment.ContentKt.formatPrice(bundlePrice) != null) {
        priceChip.setText(pricePrefix + app.fragment.ContentKt.formatPrice(bundlePrice));
      } else if (isFree) {
        priceChip.setText(priceChip.getResources().getString(app.selrovex.android.R.string.free_price));
      }

      app.content.ContentBindingsKt.bindText(this.summaryView, bundleSummary);
      app.content.ContentBindingsKt.bindText(this.titleView, bundleTitle);
    }
  }

  @Override
  public final void setBundle(io.dorvodex.dossier.ui.bundle.model.BundleModel bundle) {
    this.bundle = bundle;
    synchronized(this) {
      // ORs in the bundle bit, so a pending full refresh is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
