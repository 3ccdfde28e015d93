/*
 * Slider listener shared by two screens and selected by kind. Kind 0 applies the value as contrast
 * on a SignatureFilterFragment's filter image view. Any other kind stores the value in the alpha
 * field of a RenneNorFragment's camera frame processor. fromUser is ignored, so values set in code
 * are applied as well.
 */
package app.signature.ui;

import app.binding.SignatureFilterFragmentBinding;
import app.dialog.BaseFragment;
import app.signature.camera.SignatureCameraFrameProcessor;

import android.graphics.Bitmap;

import com.google.android.material.slider.Slider;

import io.dorvodex.app.ui.signature.filter.SignatureFilterFragment;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SliderContrastListener implements Slider.OnChangeListener {
    /**
     * 0 selects the SignatureFilterFragment branch and every other value selects RenneNorFragment,
     * so target must match or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;

    public SliderContrastListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // BaseOnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderChanged(slider, value);
    }

    public final void onSliderChanged(Slider slider, float value) {
        switch (this.kind) {
            case 0:
                SignatureFilterFragment signatureFilterFragment = (SignatureFilterFragment) this.target;
                Bitmap.CompressFormat compressFormat = SignatureFilterFragment.outputFormat;
                Intrinsics.checkNotNullParameter(signatureFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                androidx.viewbinding.ViewBinding binding = signatureFilterFragment.binding;
                // Throws NullPointerException when the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                ((SignatureFilterFragmentBinding) binding).filterImageView.setContrast(value);
                return;
            default:
                RenneNorFragment renneNorFragment = (RenneNorFragment) this.target;
                Bitmap.CompressFormat compressFormat2 = RenneNorFragment.SIGNATURE_FORMAT;
                Intrinsics.checkNotNullParameter(renneNorFragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                ((SignatureCameraFrameProcessor) renneNorFragment.cameraFrameProcessor.getValue()).alpha = value;
                return;
        }
    }
}
