/*
 * Click listener for two controls of the edit fragment, with the control chosen by the action
 * number given at construction.
 */
package soldavan;

import android.view.View;

import app.binding.SoldaVanBindingBase;

import io.dorvodex.app.ui.signature.edit.SoldaVanFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

/**
 * Action 0 rotates the crop view by 90 degrees; any other value confirms the edit.
 */
public final class EditClickListener implements View.OnClickListener {
  public final int action;
  public final SoldaVanFragment fragment;

  @Override
  public final void onClick(View it) {
    switch(this.action) {
      case 0:
        Intrinsics.checkParameterIsNotNull(this.fragment, "this$0");
        ViewBinding binding = this.fragment.binding;
        // A null binding throws here, so rotating needs the fragment's view to be present.
        Intrinsics.checkNotNull(binding);

        ((SoldaVanBindingBase) binding).cropView.rotateImage(com.isseiaoki.simplecropview.CropImageView.RotateDegrees.ROTATE_90D);
        break;
      default:
        Intrinsics.checkParameterIsNotNull(this.fragment, "this$0");
        // Confirming is left entirely to the fragment.
        this.fragment.confirm();
    }
  }

  public EditClickListener(SoldaVanFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
