/*
 * Declares the binding for a layout with one FrameLayout and no variables; it passes zero observed
 * fields, so nothing observable triggers rebinds, and subclasses supply bindContent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public static final int DEFAULT_VALUE;
   public final FrameLayout frameLayout;

   static {
      DEFAULT_VALUE = 0;
   }

   public AbstractFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
      super(_bindingComponent, _root, 0);
      this.frameLayout = frameLayout;
   }

   public abstract void bindContent();
}
