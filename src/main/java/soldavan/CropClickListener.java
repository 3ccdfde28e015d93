/*
 * Click listener shared by two buttons of the edit fragment. Action 0 navigates back. Any other
 * action crops the source image named in the navigation arguments and hands the result to the
 * fragment's crop callback.
 */
package soldavan;

import android.net.Uri;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;


import app.binding.SoldaVanBindingBase;

import io.dorvodex.app.ui.signature.edit.SoldaVanFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class CropClickListener implements View.OnClickListener {
  public final int action;
  public final SoldaVanFragment fragment;

  @Override
  public final void onClick(View it) {
    switch(this.action) {
      case 0:
        Intrinsics.checkParameterIsNotNull(this.fragment, "this$0");
        NavHostFragment.findNavController(this.fragment).navigateUp();
        break;
      default:
        Intrinsics.checkParameterIsNotNull(this.fragment, "this$0");
        ViewBinding binding = this.fragment.binding;
        // A null binding throws here, so the crop path only works while the fragment's view
        // exists.
        Intrinsics.checkNotNull(binding);

        SoldaVanBindingBase signatureBinding = (SoldaVanBindingBase) binding;
        // The source URI comes from the fragment's lazily read navigation arguments.
        Uri sourceUri = ((SoldaVanFragmentArgs) this.fragment.navArgs.getValue()).content.getSourceUri();
        CropImageView cropView = signatureBinding.cropView;
        // Run the task for the source image on the crop view's executor
        cropView.crop(sourceUri).execute(this.fragment.cropCallback);
    }
  }

  public CropClickListener(SoldaVanFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
