package scanview;

import com.oblara.documentscanner.ui.components.ScanCanvasView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two actions on the view, chosen by kind at construction.
 */
public final class ScanCanvasResetRunnable implements Runnable {
    public final int kind;
    public final ScanCanvasView view;

    public ScanCanvasResetRunnable(ScanCanvasView scanCanvasView, int kind) {
        this.kind = kind;
        this.view = scanCanvasView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanCanvasView view = this.view;
        // Kind 0 clears all running animations before calling clearPointersPosition(); other kinds only set the flag.
        switch (this.kind) {
            case 0: {
                // Throws if the view is null, before any field access.
                Intrinsics.checkNotNullParameter(view, "this$0");
                // The four animations are cleared before clearPointersPosition() so none is still running
                // when clearPointersPosition() executes.
                view.pointer1.clearAnimation();
                view.pointer2.clearAnimation();
                view.pointer3.clearAnimation();
                view.pointer4.clearAnimation();
                view.clearPointersPosition();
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
