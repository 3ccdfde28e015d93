/*
 * Coroutine body that runs after a camera permission result. It sends the fragment's view model a
 * start action when permission was granted and a reset action otherwise. create copies the
 * captured flag and fragment into a fresh instance, and invoke builds such an instance and resumes
 * it at once. invokeSuspend has no suspension points, so it finishes and returns Unit on its first
 * resume.
 */
package app.signature.camera;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;
import io.dorvodex.app.ui.signature.scan.RenneNorViewModel;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@DebugMetadata(
        c = "io.dorvodex.app.ui.signature.scan.listener.RenneNorCameraPermissionListener$onDenied$1$1",
        f = "RenneNorCameraPermissionListener.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SignatureCameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean granted;

    public final RenneNorFragment fragment;

    public SignatureCameraPermissionCoroutine(boolean granted, RenneNorFragment fragment, Continuation<? super SignatureCameraPermissionCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.granted = granted;
        this.fragment = fragment;

    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets its own instance, which carries the same granted flag and fragment.
        return (Continuation<Unit>) (Continuation) (new SignatureCameraPermissionCoroutine(this.granted, this.fragment, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SignatureCameraPermissionCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so no action is sent in that case.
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

        // Exactly one action is sent per run, and which one depends only on the captured flag.
        model.handleIntent(action);

        return Unit.INSTANCE;
    }
}
