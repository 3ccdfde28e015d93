/*
 * Abstract binding for the empty-notifications layout that exposes its root ConstraintLayout;
 * setVariable accepts no variable.
 */
package app.selrovex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyNotificationsBinding extends ViewDataBinding {
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public final ConstraintLayout rootLayout;

   public EmptyNotificationsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      // Zero local observable fields, so no LiveData or observable is tracked.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }
}
