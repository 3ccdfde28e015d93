/*
 * Abstract binding for the read notification item. It holds the label, icon, title and subtitle
 * views and the message set through setItem.
 */
package app.selrovex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.messages.MessageItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public static final int NONE = 0;
   /** Inflates view_item_notification_read and binds its views (what DataBindingUtil does through the module's mapper). */
   public static ItemSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
      // Inflated without attaching, so the binding is built from the root alone; when attachToRoot
      // is true the root is then added to the parent, which must be non-null in that case.
      View root = inflater.inflate(app.selrovex.android.R.layout.view_item_notification_read, parent, false);
      if (attachToRoot) parent.addView(root);
      // A null binding component is passed, so no custom component supplies adapters.
      return new ItemSummaryBindingImpl(null, root);
   }
   public final TextView labelView;
   public final AppCompatImageView iconView;
   /**
    * Written by setItem; a null item binds the title and subtitle text to null.
    */
   public MessageItem.MessageContent.ModalMessage mItem;
   public final TextView subtitleView;
   public final TextView titleView;

   public ItemSummaryBinding(Object bindingComponent, View root, TextView labelView, AppCompatImageView iconView, TextView titleView, TextView subtitleView) {
      // No local observable fields; the item is a plain value.
      super(bindingComponent, root, 0);
      this.labelView = labelView;
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setItem(MessageItem.MessageContent.ModalMessage item);
}
