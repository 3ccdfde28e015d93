/*
 * Renders one category row of the bundle list: the bundle's title and the image of its category.
 * setBundle stores the bundle, ORs in bit 0x1 and requests a rebind, while invalidateAll
 * overwrites the flags with 0x2. executeBindings snapshots and clears the flags under the lock. If
 * either bit is set, it reads the title and category without failing on nulls and passes the
 * results to bindText and setImage.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CategoryBinding extends AbstractCategoryBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The content layout has no binding tag, so it is located by id and stored in slot 3.
    sViewsWithIds= new SparseIntArray();
    sViewsWithIds.put(app.selrovex.android.R.id.content, 3);
  }

  public long dirtyFlags = -1;

  public CategoryBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: card at 0, title at 1 and image at 2 come from tags, and content at 3 comes from
    // the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
        , null, sViewsWithIds));
  }

  private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialCardView) bindings[0],
        (ConstraintLayout) bindings[3],
        (AppCompatImageView) bindings[2],
        (TextView) bindings[1]);
    // Tags are cleared only on the views found by tag; the content layout keeps its own tag.
    this.card.setTag(null);
    this.image.setTag(null);
    this.titleView.setTag(null);
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final io.dorvodex.dossier.ui.bundle.model.BundleModel bundle = this.bundle;
    final io.dorvodex.core.ui.common.Content.Text bundleTitle;
    final io.dorvodex.core.ui.common.Content.Image bundleCategoryImage;
    final io.dorvodex.dossier.ui.category.model.CategoryModel bundleCategory;

    if ((dirtyFlags & 0x3L) != 0) {
      // read bundle.title
      bundleTitle = ((bundle) != null) ? (bundle).getTitle() : null;
      // read bundle.category
      bundleCategory = ((bundle) != null) ? (bundle).getCategory() : null;

      // With no bundle or no category, the image is null, and setImage is still called with that
      // null.
      if((bundleCategory) != null) {
        // read bundle.category.image
        bundleCategoryImage = (bundleCategory).getImage();
      } else {
        bundleCategoryImage = null;
      }
    } else {
      // These stay null when no bit is set. They go unused in that case, because the write below
      // checks the same mask.
      bundleTitle = null;
      bundleCategory = null;
      bundleCategoryImage = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      app.content.ContentBindingsKt.setImage(this.image, bundleCategoryImage);
      app.content.ContentBindingsKt.bindText(this.titleView, bundleTitle);
    }
  }

  @Override
  public final void setBundle(io.dorvodex.dossier.ui.bundle.model.BundleModel bundle) {
    this.bundle = bundle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
