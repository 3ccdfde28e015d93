/*
 * Binds a read notification item to a ModalMessage. setItem sets dirty bit 1 and invalidateAll
 * sets bit 2. When either bit is set, executeBindings passes the item to the label and image
 * adapters and sets the title and the formatted date. A null item still runs a pass and clears
 * both texts.
 */
package app.selrovex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;
import app.messages.MessageItem;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.LabelBindings;
import app.ui.binding.ImageBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSummaryBindingImpl extends ItemSummaryBinding {
   public long mDirtyFlags;

   public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Five slots and no id map, so every view in the layout is reached through its binding tag.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order: 0 card root, 1 icon, 2 subtitle, 3 title, 4 label.
      super(bindingComponent, root, (TextView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
      this.mDirtyFlags = -1L;
      // Binding tags are cleared once the views are mapped; the root instead carries this binding
      // under R.id.dataBinding.
      this.labelView.setTag(null);
      this.iconView.setTag(null);
      ((MaterialCardView) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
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

      MessageItem.MessageContent.ModalMessage item = this.mItem;
      // Mask 3 covers both bits; for example, after invalidateAll alone the flags are 2, and 2 & 3
      // is nonzero.
      if ((dirtyFlags & 3L) != 0L) {
         LabelBindings.bindLabel(this.labelView, item);
         ImageBindingAdapter.loadImage(this.iconView, item);
         TextView titleView = this.titleView;
         Intrinsics.checkNotNullParameter(titleView, "textView");
         // A null item sets the title to null, clearing text left over from a reused view.
         titleView.setText(item != null ? item.title : null);
         TextView subtitleView = this.subtitleView;
         Intrinsics.checkNotNullParameter(subtitleView, "textView");
         // The subtitle shows the message date formatted with the shared DATE_FORMATTER, or null
         // when there is no item or no date.
         subtitleView.setText(item != null && item.date != null ? item.date.format(app.notification.mapping2.PushNotificationMapper.DATE_FORMATTER) : null);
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
         // Assigns bit 2, replacing any pending bit 1; mask 3 still catches it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setItem(MessageItem.MessageContent.ModalMessage item) {
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }
}
