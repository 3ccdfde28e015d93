/*
 * Binds a notification item whose title and second text view get fixed strings from
 * StringResources. Only invalidateAll's bit 1 drives executeBindings, and there is no item or
 * observable to track.
 */
package app.selrovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.StringResources;

public final class ItemNotificationBindingImpl extends ItemNotificationBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // The icon and date have no expressions and sit in slots 3 and 4.
      sViewsWithIds.put(R.id.ic_item_notification, 3);
      sViewsWithIds.put(R.id.date, 4);
   }

   public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Uses the TextView constructor: slot 2 becomes the title, slot 1 the list view, and slot 0
      // is the card root.
      super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
      TextView date = (TextView) bindings[4];
      AppCompatImageView icon = (AppCompatImageView) bindings[3];
      this.mDirtyFlags = -1L;
      ((MaterialCardView) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      ((TextView) this.listView).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll, so the texts are written on the first pass after
      // construction and after each later invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, StringResources.getString(7));
         TextViewBindingAdapter.setText((TextView) this.listView, StringResources.getString(3));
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
      return false;
   }
}
