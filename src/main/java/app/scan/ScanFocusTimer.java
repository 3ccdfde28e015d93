package app.scan;

import android.os.CountDownTimer;

import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

/**
 * Countdown of 1500 ms ticking every 100 ms; the view's D field mirrors the remaining time.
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
        surfaceView.E = false;
        // e() runs only if F is still false when the countdown ends, after E has been cleared.
        if (!surfaceView.F) {
            surfaceView.e();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ScanSurfaceView scanSurfaceView = this.surfaceView;
        if (millisUntilFinished != scanSurfaceView.D) {
            scanSurfaceView.D = millisUntilFinished;
        }
    }
}
