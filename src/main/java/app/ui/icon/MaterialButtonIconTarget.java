package app.ui.icon;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

import r3.a_2;

import vt.l_2;

/**
 * Every callback sets the button icon, so the button always shows the latest drawable whichever
 * callback fired last.
 */
public final class MaterialButtonIconTarget implements a_2 {
   public final MaterialButton button;

   public MaterialButtonIconTarget(MaterialButton button) {
      this.button = button;
   }

   @Override
   public final void c(Drawable drawable) {
      this.button.setIcon(drawable);
   }

   @Override
   public final void b(Drawable drawable) {
      this.button.setIcon(drawable);
   }

   @Override
   public final void a(Drawable result) {
      // Only the result callback rejects null. The other two pass null through, which clears the
      // icon.
      l_2.f(result, "result");
      this.button.setIcon(result);
   }
}
