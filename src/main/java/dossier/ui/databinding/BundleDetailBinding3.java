/*
 * Shows the name of a service in the card's text view. setService stores the service, sets bit 0x1
 * and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings copies
 * and clears the flags under the lock. When either bit is set, it writes the service name, or null
 * when no service is set.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

public final class BundleDetailBinding3 extends ServiceCardBindingBase {

  public long dirtyFlags = -1;

  public BundleDetailBinding3(DataBindingComponent bindingComponent, View root) {
    // Two slots, the card at 0 and the name text at 1. Both are found by tag, so no id table is
    // passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private BundleDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialCardView) bindings[0],
        (AppCompatTextView) bindings[1]);
    this.card.setTag(null);
    this.nameText.setTag(null);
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
    final BundleDetailModel.Service service = this.service;
    // The name is read only when a bit in 0x3 is set; otherwise no text is written.
    final java.lang.String serviceName = 
        ((dirtyFlags & 0x3L) != 0) 
            ? 
            ((service != null) ? (service).getName() : null)
            : null;

    if ((dirtyFlags & 0x3L) != 0) {
      nameText.setText(serviceName);
    }
  }

  @Override
  public final void setService(BundleDetailModel.Service service) {
    this.service = service;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
