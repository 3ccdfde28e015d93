/*
 * Binds the notification item layout, which exposes only its root layout. Avatar, title and
 * message are located through the id table, but this class writes nothing to them. The constructor
 * maps the views, tags the root with this binding and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind; executeBindings then just clears that bit.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationItemBinding extends AbstractRootBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Avatar, title and message carry no binding tag, so they are mapped by id to slots 1 to 3;
    // the root is slot 0.
    sViewsWithIds= new SparseIntArray();
    sViewsWithIds.put(app.selrovex.android.R.id.avatar, 1);
    sViewsWithIds.put(app.selrovex.android.R.id.title, 2);
    sViewsWithIds.put(app.selrovex.android.R.id.message, 3);
  }

  /**
   * Starts as all bits set so hasPendingBindings() reports pending work before the first pass.
   */
  public long dirtyFlags = -1;

  public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout from slot 0 becomes rootLayout in the base class.
    super(root, (ConstraintLayout) bindings[0], bindingComponent);
    final androidx.appcompat.widget.AppCompatImageView avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    final android.widget.TextView messageView = (android.widget.TextView) bindings[3];
    final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    final android.widget.TextView titleView = (android.widget.TextView) bindings[2];
    this.rootLayout.setTag(null);
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is used here, since no model is bound.
        dirtyFlags = 0x1L;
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
    // Nothing is bound, so a pass only clears the flags, making hasPendingBindings() false until invalidateAll() runs again.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
