/*
 * When a coroutine runs this block, it sends the fetch-app-status intent to the activity's view
 * model and finishes with Unit. create makes a new copy tied to the same activity, invoke starts
 * that copy, and invokeSuspend does the work. The body has no suspension points, so one call to
 * invokeSuspend runs it to the end.
 */
package io.dorvodex.app.ui.main;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Coroutine body that asks the activity's view model to fetch the app status.
@DebugMetadata(c = "io.dorvodex.app.ui.main.MainActivity$fetchAppStatus$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchAppStatusAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The activity whose view model gets the intent, passed on unchanged to each copy made by
    // create.
    public final MainActivity activity;

    public FetchAppStatusAction(MainActivity mainActivity, Continuation<? super FetchAppStatusAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, because a suspend lambda stores its progress on
        // itself.
        return (Continuation<Unit>) (Continuation) new FetchAppStatusAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchAppStatusAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value holds a failure, this rethrows it before the intent is sent.
        ResultKt.throwOnFailure(obj);
        this.activity.getViewModel().handleIntent(MainViewIntent.FetchAppStatusIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
