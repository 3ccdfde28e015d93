package app.signature.camera;

import continuations.Continuation2;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.BinaryFunction;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;
import io.dorvodex.app.ui.signature.scan.RenneNorViewModel;

import results.ResultKt;

import scope.CoroutineScope;

import values.Deferred;

/**
 * Runs once the camera permission answer is known. A grant sends Start, a denial sends Reset, and
 * both go to the fragment's view model.
 */
@DebugMetadata(
        c = "io.dorvodex.app.ui.signature.scan.listener.RenneNorCameraPermissionListener$onDenied$1$1",
        f = "RenneNorCameraPermissionListener.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SignatureCameraPermissionCoroutine extends SuspendLambda implements BinaryFunction {

    public final boolean granted;

    public final RenneNorFragment fragment;

    public SignatureCameraPermissionCoroutine(boolean granted, RenneNorFragment fragment, Continuation2<? super SignatureCameraPermissionCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.granted = granted;
        this.fragment = fragment;

    }

    @Override
    public final Continuation2<Deferred> create(Object value, Continuation2<?> continuation) {
        // Each call builds a fresh instance carrying the same granted flag and fragment; the input
        // value is ignored.
        return (Continuation2<Deferred>) (Continuation2) (new SignatureCameraPermissionCoroutine(this.granted, this.fragment, (Continuation2) continuation));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every invocation starts a new instance, so repeated calls never share state.
        return ((SignatureCameraPermissionCoroutine) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Deferred.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resumed value is thrown here, before any intent is sent.
        ResultKt.throwOnFailure(obj);
        boolean granted = this.granted;
        RenneNorFragment fragment = this.fragment;
        RenneNorViewModel model;
        ScanAction action;

        if (granted) {
            model = fragment.viewModel();
            action = ScanAction.Started.Start.INSTANCE;
        } else {
            model = fragment.viewModel();
            action = ScanAction.Failed.Reset.INSTANCE;
        }

        // Exactly one intent is sent per run.
        model.handleIntent(action);

        return Deferred.INSTANCE;
    }
}
