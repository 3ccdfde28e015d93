package app.signature.camera;

import android.graphics.Matrix;
import android.net.Uri;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import bridge.CameraBridge;

import callback.UriLoadCallback;

import org.opencv.core.Size;

import io.dorvodex.app.ui.signature.scan.RenneNorFragment;
import io.dorvodex.app.ui.signature.scan.CropResultCallback;

import org.opencv.android.CameraBridgeViewBase;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import kotlin.jvm.internal.Intrinsics;

/**
 * Processes camera frames for signature scanning. It registers its lifecycle observer on
 * construction.
 */
public final class SignatureCameraFrameProcessor implements CameraBridge.FrameListener {

    public final LifecycleOwner lifecycleOwner;

    public final LifecycleCoroutineScope lifecycleScope;

    public final UriLoadCallback<Uri> resultChannel;

    public final Matrix rotationMatrix;

    public double alpha;

    public double beta;

    public Mat grayFrame;

    public Mat cachedMat;

    public Mat resultFrame;

    public Mat colorFrame;

    public SignatureCameraFrameProcessor(RenneNorFragment lifecycleOwner, LifecycleCoroutineScope lifecycleScope, CropResultCallback resultChannel) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleScope = lifecycleScope;
        this.resultChannel = resultChannel;
        this.alpha = 1.0;
        this.beta = 0.0;
        this.rotationMatrix = new Matrix();
        // The frame buffers are freed with the screen.
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                release();
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
    }

    public SignatureCameraFrameProcessor() {
        // Always throws a NullPointerException; only the three-argument constructor can be used.
        throw null;
    }

    /**
     * Frees the frame buffers.
     */
    @Override
    public final void release() {
        // Each buffer is released and then nulled, so a second call does nothing. Frames after
        // this need initMats. cachedMat is never touched here.
        Mat it = this.grayFrame;
        if (it != null) {
            it.release();
        }

        this.grayFrame = null;
        it = this.resultFrame;
        if (it != null) {
            it.release();
        }

        this.resultFrame = null;
        it = this.colorFrame;
        if (it != null) {
            it.release();
        }

        this.colorFrame = null;
    }

    @Override
    public final void setRotation(int rotateFrom) {

        Matrix matrix = this.rotationMatrix;
        matrix.reset();
        // Examples: 90 gives 90, 0 gives 360 (a full turn), -90 gives 270. Java float remainder
        // keeps the dividend's sign.
        matrix.postRotate(360.0F - (360.0F - (float) rotateFrom) % 360.0F);
    }

    /**
     * Allocates fresh frame buffers.
     */
    @Override
    public final void initMats() {
        // onCameraFrame later replaces these references with the input frame's own mats and a
        // clone.
        this.grayFrame = new Mat();
        this.resultFrame = new Mat();
        this.colorFrame = new Mat();
    }

    /**
     * Processes the gray frame, converts it into the color frame and keeps a copy of the result.
     */
    @Override
    public final Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {

            // Both mats come from the input frame, so the steps below modify the frame's mats in
            // place.
            this.colorFrame = inputFrame.rgba();
            Mat frame = inputFrame.gray();
            this.grayFrame = frame;
            Core.convertScaleAbs(frame, frame, this.alpha, this.beta);
            Imgproc.blur(this.grayFrame, this.grayFrame, new Size(5.0, 5.0));
            Imgproc.threshold(this.grayFrame, this.grayFrame, 128.0, 255.0, 0);
            // The gray steps must finish before this write, because colorFrame is overwritten with
            // their output.
            Imgproc.cvtColor(this.grayFrame, this.colorFrame, 9);
            Mat color = this.colorFrame;
            // Throws if the frame supplied no color mat.
            Intrinsics.checkNotNull(color);
            // Taken after all steps, so it holds the final image. As a copy, it is unaffected by
            // later in-place changes to colorFrame. The swap is locked against captureBitmap's copy,
            // so the previous clone is released only once no capture can be reading it.
            Mat copy = color.clone();
            Mat previous;
            synchronized (this) {
                previous = this.resultFrame;
                this.resultFrame = copy;
            }
            if (previous != null) {
                previous.release();
            }
            return color;
        }
}
