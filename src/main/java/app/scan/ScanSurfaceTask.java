/*
 * Runnable that does one of two jobs chosen by taskKind, with target and argument cast to the
 * types that job needs. Kind 0 finishes camera setup for a ScanSurfaceView once its
 * camera-provider future is done: it stores the provider, binds the camera, then tells the view's
 * listener to show or hide the flash button. Any other kind treats target as FcmLifecycleCallbacks
 * and logs a notification open for the Intent held in argument.
 */
package app.scan;

import android.content.Intent;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;
import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.google.firebase.messaging.FcmLifecycleCallbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;

public final class ScanSurfaceTask implements Runnable {
    /**
     * 0 selects camera setup; every other value selects notification logging.
     */
    public final int taskKind;
    public final Object target;
    public final Object argument;

    public ScanSurfaceTask(int kind, Object target, Object argument) {
        this.taskKind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0: {
                ScanSurfaceView scanView = (ScanSurfaceView) this.target;
                Future bindFuture = (com.google.common.util.concurrent.ListenableFuture) this.argument;
                Intrinsics.checkNotNullParameter(scanView, "this$0");
                Intrinsics.checkNotNullParameter(bindFuture, "$cameraProviderFuture");

                try {
                    // get() blocks until the future completes. A failure or interrupt is thrown on
                    // unchanged through rethrow, so run ends with that exception.
                    scanView.cameraProvider = (ProcessCameraProvider) bindFuture.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw rethrow(e);
                }
                // The listener calls sit inside this try as well. An exception from
                // showFlashButton or hideFlashButton is therefore also reported as
                // CAMERA_USE_CASE_BINDING_FAILED.
                try {
                    scanView.bindCamera();
                    Camera camera = scanView.camera;
                    CameraInfo cameraState = camera == null ? null : camera.getCameraInfo();
                    // A missing camera or missing camera info counts as no flash, so the button is
                    // hidden.
                    boolean isFlashAvailable = cameraState == null ? false : cameraState.hasFlashUnit();
                    ScanCallback userListener = scanView.getListener();
                    if (isFlashAvailable) {
                        userListener.showFlashButton();
                        return;
                    } else {
                        userListener.hideFlashButton();
                        return;
                    }
                } catch (Exception e) {
                    timber.log.Timber.w("CAMERA_USE_CASE_BINDING_FAILED", e);
                    scanView.getListener().onError(new DocumentScannerErrorModel(DocumentScannerErrorModel.ErrorMessage.CAMERA_USE_CASE_BINDING_FAILED, e));
                    return;
                }
            }
            default: {
                FcmLifecycleCallbacks self = (FcmLifecycleCallbacks) this.target;
                Intent data = (Intent) this.argument;
                self.getClass();
                FcmLifecycleCallbacks.logNotificationOpen(data);
                return;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets a caller write throw rethrow(e), but the
        // method never returns normally.
        throw (T) thrown;
    }
}
