/*
 * Binds a layout whose only view is a FrameLayout and which has no variables. The constructor
 * takes the frame layout from binding slot 0, tags the root with the binding and invalidates;
 * executeBindings only clears the flags. hasPendingBindings therefore reports true from an
 * invalidateAll until the next pass, and false after it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

public final class FrameBindingImpl extends AbstractFrameBinding {
   public long dirtyFlags = -1L;

   public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.frameLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void bindContent() {
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any non-zero value marks a pending pass; the 2 is never tested, only cleared.
         this.dirtyFlags = 2L;

      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
      return false;
   }
}
