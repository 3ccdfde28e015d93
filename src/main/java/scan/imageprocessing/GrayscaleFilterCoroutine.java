/*
 * Toggles a grayscale version of the scan view's cropped bitmap on and off. When imageReady is
 * false, it draws the cropped bitmap through a zero-saturation color matrix into a new ARGB_8888
 * bitmap, then stores a mutable copy as the transformed bitmap. When imageReady is true, it clears
 * the transformed bitmap instead. Either way, the progress bar and contrastIcon are updated
 * through runOnUiThread, and imageReady is flipped afterwards. RotateImageCoroutine reads the same
 * flag to choose which bitmap to show.
 */
package scan.imageprocessing;

import android.graphics.Bitmap;


import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import logging.AppLog.Logger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment$applyGrayScaleFilter$1", f = "ImageProcessingFragment.kt", l = {}, m = "invokeSuspend")
public final class GrayscaleFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageProcessingFragment fragment;

    public GrayscaleFilterCoroutine(final ImageProcessingFragment fragment, final Continuation<? super GrayscaleFilterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageProcessingFragment fragment = this.fragment;
        // When the fragment is detached, this returns before touching any view, and imageReady
        // keeps its value.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }

        // Field imageReady tracks whether grayscale is currently on; when set, this run takes the else
        // branch instead of filtering again.
        if (!this.fragment.imageReady) {
            // getCroppedBitmap() is read three times; the width and height reads throw if it is null, so the
            // later null check on the draw source only matters if getCroppedBitmap() changes between calls.
            Bitmap widthSource = this.fragment.getScanView().getCroppedBitmap();
            Intrinsics.checkNotNull(widthSource);
            int width = widthSource.getWidth();
            Bitmap heightSource = this.fragment.getScanView().getCroppedBitmap();
            Intrinsics.checkNotNull(heightSource);
            int height = heightSource.getHeight();
            // The target takes the cropped bitmap's size; at 4 bytes per ARGB_8888 pixel, a
            // 1000x1500 crop needs 6,000,000 bytes.
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(createBitmap);
            android.graphics.ColorMatrix TolColorMatrix = new android.graphics.ColorMatrix();
            // Saturation 0 maps each pixel's RGB to one weighted luminance value while keeping its
            // alpha.
            TolColorMatrix.setSaturation(0f);
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(TolColorMatrix));
            android.graphics.Bitmap imageBitmap = this.fragment.getScanView().getCroppedBitmap();
            if (imageBitmap != null) {
                // It is drawn at the origin onto a canvas of the same size, so the filtered image
                // covers the whole target.
                canvas.drawBitmap(imageBitmap, 0F, 0F, paint);
            }
            // The copy, made mutable with the same config, is what gets stored; for a moment two
            // full-size bitmaps exist.
            Bitmap newBitmap = createBitmap.copy(createBitmap.getConfig(), true);
            this.fragment.getScanView().setTransformedBitmap(newBitmap);
            // The lambda reads getTransformedBitmap when it runs on the UI thread, so it shows
            // whatever is set at that moment.
            this.fragment.getScanView().runOnUiThread(() -> {
                this.fragment.hideProgressBar();
                this.fragment.getBinding().contrastIcon.setImageBitmap(this.fragment.getScanView().getTransformedBitmap());
            });
            
        } else {
            this.fragment.getScanView().setTransformedBitmap(null); // gray off: the cropped picture is the one saved again
            this.fragment.getScanView().runOnUiThread(() -> {
                this.fragment.hideProgressBar();
                this.fragment.getBinding().contrastIcon.setImageBitmap(this.fragment.getScanView().getCroppedBitmap());
            });
        }
        ImageProcessingFragment imageProcessingFragment = this.fragment;
        // Example: with the flag false, grayscale is built and the flag becomes true; the next run
        // clears it and sets the flag back to false.
        imageProcessingFragment.imageReady = !imageProcessingFragment.imageReady;

        Logger.INSTANCE.log("ZDCgrayscale ends " + System.currentTimeMillis());

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // The receiver argument is not kept; each launch gets a new instance that shares the same
        // fragment.
        return (Continuation<Unit>) (Continuation) new GrayscaleFilterCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((GrayscaleFilterCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
