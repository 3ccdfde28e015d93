/*
 * Runs, as a coroutine body on the view model scope, the reset that the viewer's Back intent
 * triggers: it puts the view model back into the idle state with its current document and
 * signature. The body has no suspension points, so one invokeSuspend call does the whole job and
 * returns Unit.
 */
package io.dorvodex.app.ui.documents.viewer;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.signature.model.SignatureResult;

@DebugMetadata(c = "io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel$resetViewModel$1", f = "DocumentViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The view model whose state is read and replaced.
    public final DocumentViewerViewModel viewModel;

    public ResetViewModelCoroutine(final DocumentViewerViewModel viewModel, final Continuation<? super ResetViewModelCoroutine> continuation) {
        // Arity 2 matches the Function2 call with a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return (Continuation<Unit>) (Continuation) new ResetViewModelCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Creates a fresh instance for the scope and runs its body at once, with Unit as the
        // resumed value.
        return ((ResetViewModelCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {

        // Rethrows the failure if a failed result was passed in.
        ResultKt.throwOnFailure(o);

        final DocumentModel document = ((DocumentViewerViewState) this.viewModel.state).getDocument();
        final SignatureResult signature = ((DocumentViewerViewState) this.viewModel.state).getSignature();

        // Throws NullPointerException if the current state has no document, as in DoneState; an
        // ErrorState that has a document becomes idle and keeps its signature.
        Intrinsics.checkNotNull(document);
        this.viewModel.setState(new DocumentViewerViewState.IdleState(document, signature));

        return Unit.INSTANCE;
    }
}
