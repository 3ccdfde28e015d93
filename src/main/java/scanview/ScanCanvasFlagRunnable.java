/*
 * Runnable that sets the shouldAnimate flag on the scan canvas view it was built with whenever it
 * runs, whatever kind it holds.
 */
package scanview;

import com.oblara.documentscanner.ui.components.ScanCanvasView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCanvasFlagRunnable implements Runnable {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final ScanCanvasView view;

    public ScanCanvasFlagRunnable(ScanCanvasView scanCanvasView, int kind) {
        this.kind = kind;
        this.view = scanCanvasView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanCanvasView view = this.view;
        // Both kinds set the same flag on the view.
        switch (this.kind) {
            case 0: {
                // Throws if the view passed at construction was null.
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.shouldAnimate = true;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.shouldAnimate = true;
                return;
            }
        }
    }
}
