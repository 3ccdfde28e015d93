/*
 * Rotates both bitmaps held by the fragment's scan view with BitmapExtensionsKt.rotateBitmap,
 * passing 90. It then switches to the UI thread to hide the progress bar and show one of the two
 * bitmaps in contrastIcon. ProcessingClickListener shows the progress bar and launches this on the
 * IO dispatcher. Views are touched only inside runOnUiThread. If the fragment is not added at a
 * check, that step is skipped; a detached fragment therefore gets no rotation and its progress bar
 * is not hidden.
 */
package scan.imageprocessing;

import android.graphics.Bitmap;


import com.oblara.documentscanner.common.extensions.BitmapExtensionsKt;
import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import logging.AppLog.Logger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import scan.ScanView;

@DebugMetadata(c = "com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment$rotateImage$1", f = "ImageProcessingFragment.kt", l = {}, m = "invokeSuspend")
public final class RotateImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageProcessingFragment fragment;

    public RotateImageCoroutine(final ImageProcessingFragment fragment, final Continuation<? super RotateImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageProcessingFragment fragment = this.fragment;
        // The original and the current bitmap are both passed through rotateBitmap, so they stay in
        // step; either may be null, which is passed on as null.
        if (fragment.isAdded()) {
            ScanView processimageview = fragment.getScanView();
            Bitmap originalBitmap = fragment.getScanView().getTransformedBitmap();
            final Bitmap bitmap = originalBitmap != null ? BitmapExtensionsKt.rotateBitmap(originalBitmap, 90) : null;
            // The transformed original goes back through setTransformedBitmap() and the transformed current through
            // setCroppedBitmap(), so both views of the image match.
            processimageview.setTransformedBitmap(bitmap);

            ScanView processimageview2 = fragment.getScanView();
            Bitmap currentBitmap = fragment.getScanView().getCroppedBitmap();
            Bitmap rotatedCurrent = currentBitmap != null ? BitmapExtensionsKt.rotateBitmap(currentBitmap, 90) : null;
            processimageview2.setCroppedBitmap(rotatedCurrent);
        }

        ImageProcessingFragment fragment5 = this.fragment;
        // Checked again because the fragment may have detached while the rotations ran off the
        // main thread.
        if (fragment5.isAdded()) {
            fragment5.getScanView().runOnUiThread(() -> {
                fragment5.hideProgressBar();
                // The choice follows imageReady, which GrayscaleFilterCoroutine flips: while it is
                // true the grayscale bitmap is shown, otherwise the cropped one.
                fragment5.getBinding().contrastIcon.setImageBitmap(fragment5.imageReady ? fragment5.getScanView().getTransformedBitmap() : fragment5.getScanView().getCroppedBitmap());
            });
        }

        // Logs the end time in epoch milliseconds, to pair with the start log written by the click
        // listener.
        Logger.INSTANCE.log("ZDCrotate ends " + System.currentTimeMillis());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // Each launch builds a new instance around the same fragment; the receiver argument is not
        // stored.
        return (Continuation<Unit>) (Continuation) new RotateImageCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override 
    public final Object invoke(final Object obj, final Object obj2) {
        return ((RotateImageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
