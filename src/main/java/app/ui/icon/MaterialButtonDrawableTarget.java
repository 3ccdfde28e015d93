/*
 * Coil load target that shows each stage of an image load as the icon of one MaterialButton.
 */
package app.ui.icon;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

import coil.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialButtonDrawableTarget implements Target {
   public final MaterialButton button;

   public MaterialButtonDrawableTarget(MaterialButton button) {
      this.button = button;
   }

   @Override
   public final void onStart(Drawable drawable) {
      // The start placeholder and the error drawable are set as given and may be null; only the
      // success result is null-checked.
      this.button.setIcon(drawable);
   }

   @Override
   public final void onError(Drawable drawable) {
      this.button.setIcon(drawable);
   }

   @Override
   public final void onSuccess(Drawable result) {
      Intrinsics.checkNotNullParameter(result, "result");
      this.button.setIcon(result);
   }
}
