/*
 * Abstract binding for a notification item with a title and a second view. listView is typed as
 * View, so one constructor can take an image button and the other a text view.
 */
package app.selrovex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationBinding extends ViewDataBinding {
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public final View listView;
   public final TextView titleView;

   public ItemNotificationBinding(Object bindingComponent, View root, AppCompatImageButton listView, TextView titleView) {
      super(bindingComponent, root, 0);
      this.listView = listView;
      this.titleView = titleView;
   }

   /**
    * Takes the title before the list view, the reverse of the other constructor's order.
    */
   public ItemNotificationBinding(Object bindingComponent, View root, TextView titleView, TextView listView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.listView = listView;
   }
}
