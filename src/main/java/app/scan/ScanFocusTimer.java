package app.scan;

import android.os.CountDownTimer;

import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

/**
 * Countdown of 1500 ms ticking every 100 ms; the view's millisLeft field mirrors the remaining time.
 */
public final class ScanFocusTimer extends CountDownTimer {
    public final ScanSurfaceView surfaceView;

    public ScanFocusTimer(ScanSurfaceView surfaceView) {
        super(1500L, 100L);
        this.surfaceView = surfaceView;
    }

    @Override
    public void onFinish() {
        ScanSurfaceView surfaceView = this.surfaceView;
        surfaceView.isAutoCaptureScheduled = false;
        // autoCapture() runs only if isCapturing is still false when the countdown ends, after
        // isAutoCaptureScheduled has been cleared.
        if (!surfaceView.isCapturing) {
            surfaceView.autoCapture();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ScanSurfaceView scanSurfaceView = this.surfaceView;
        if (millisUntilFinished != scanSurfaceView.millisLeft) {
            scanSurfaceView.millisLeft = millisUntilFinished;
        }
    }
}
