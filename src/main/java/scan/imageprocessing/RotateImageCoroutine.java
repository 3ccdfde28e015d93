package scan.imageprocessing;

import android.graphics.Bitmap;

import androidx.appcompat.widget.s1_2;

import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import logging.AppLog.Logger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment$rotateImage$1", f = "ImageProcessingFragment.kt", l = {}, m = "invokeSuspend")
public final class RotateImageCoroutine extends SuspendLambda implements Function2 {

    public final ImageProcessingFragment fragment;

    public RotateImageCoroutine(final ImageProcessingFragment fragment, final Continuation<? super RotateImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageProcessingFragment fragment = this.fragment;
        // The original and the current bitmap are both passed through wc.a_2.a, so they stay in
        // step; either may be null, which is passed on as null.
        if (fragment.isAdded()) {
            int i = ImageProcessingFragment.c;
            cd.d_2 processimageview = fragment.getScanView();
            Bitmap originalBitmap = fragment.getScanView().u();
            final Bitmap bitmap = originalBitmap != null ? wc.a_2.a(originalBitmap) : null;
            // The transformed original goes back through p() and the transformed current through
            // b(), so both views of the image match.
            processimageview.p(bitmap);

            cd.d_2 processimageview2 = fragment.getScanView();
            Bitmap currentBitmap = fragment.getScanView().k();
            Bitmap rotatedCurrent = currentBitmap != null ? wc.a_2.a(currentBitmap) : null;
            processimageview2.b(rotatedCurrent);
        }

        ImageProcessingFragment fragment5 = this.fragment;
        // Attachment is checked again before posting to the UI thread, since the fragment can
        // detach while the bitmaps are processed.
        if (fragment5.isAdded()) {
            int i2 = ImageProcessingFragment.c;
            fragment5.getScanView().runOnUiThread(new s1_2(fragment5, 23));
        }

        Logger.INSTANCE.log("ZDCrotate ends " + System.currentTimeMillis());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RotateImageCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override 
    public final Object invoke(final Object obj, final Object obj2) {
        return ((RotateImageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
