/*
 * Reacts to each ScannerViewState the view model emits, acting on the ScannerActivity held as the
 * reference's receiver. Error states are logged, a finished set of image files goes back to the
 * view model as a gallery addition, and a gallery update resets the view model before navigating
 * to the scan screen.
 */
package io.dorvodex.scanner.ui;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

public final class ViewStateHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ScannerViewState state = (ScannerViewState)p1;
        // A null state fails here, and a value that is not a ScannerViewState has already failed
        // the cast above.
        Intrinsics.checkNotNullParameter(state, "p0");
        ScannerActivity activity = (ScannerActivity)this.receiver;
        if (state instanceof ScannerViewState.DisplayError) {
            AppLog.INSTANCE.debug(((ScannerViewState.DisplayError)state).throwable);
        } else if (state instanceof ScannerViewState.ImagesResult) {
            ScannerViewState.ImagesResult result = (ScannerViewState.ImagesResult)state;
            activity.getViewModel().handleIntent(new ScannerViewIntent.AddToGallery(result.originalImageFile, result.croppedImageFile, result.transformedImageFile));
        } else if (state instanceof ScannerViewState.GalleryUpdate) {
            activity.getViewModel().handleIntent(ScannerViewIntent.Reset.INSTANCE);
            activity.getNavController().navigate(new ActionOnlyNavDirections(app.selrovex.android.R.id.action_scan_image));
        } else if (!(state instanceof ScannerViewState.Idle || state instanceof ScannerViewState.Empty)) {
            boolean running = state instanceof ScannerViewState.Running;
        }

        return Unit.INSTANCE;
    }

    public ViewStateHandler(Object receiver) {
        // Records arity 1, the owning class, the handleViewState name and its signature; Kotlin
        // compares function references by this data plus the receiver, so handlers built for the
        // same activity are equal.
        super(1, receiver, ScannerActivity.class, "handleViewState", "handleViewState(Lio/dorvodex/scanner/ui/ScannerViewState;)V", 0);
    }
}
