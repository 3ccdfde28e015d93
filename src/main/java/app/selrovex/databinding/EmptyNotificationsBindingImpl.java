/*
 * Binds the empty-notifications layout, which has no expressions. Construction maps three view
 * slots, marks the binding dirty and requests a rebind. executeBindings then only clears the dirty
 * flag.
 */
package app.selrovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

public final class EmptyNotificationsBindingImpl extends EmptyNotificationsBinding {
   /**
    * Views without binding expressions get the fixed slots 1 and 2; slot 0 is the tagged root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.no_notification_illustration, 1);
      sViewsWithIds.put(R.id.no_notification_title, 2);
   }

   public EmptyNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots, the root plus the two ids above; mapBindings fills the array that the private
      // constructor reads.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private EmptyNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0]);
      ImageView illustration = (ImageView) bindings[1];
      TextView title = (TextView) bindings[2];
      // All bits stay set until invalidateAll replaces them with 1; either way hasPendingBindings
      // reports true until executeBindings runs.
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There is nothing to apply, so clearing the flag is the whole binding pass.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is observed, so no change ever asks for a rebind.
      return false;
   }
}
