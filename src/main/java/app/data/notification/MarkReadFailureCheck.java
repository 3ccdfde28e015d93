/*
 * Suspending three-argument function that completes with Unit when the shared error list is empty,
 * and otherwise fails with one CompositeException holding its entries. The constructor keeps a
 * reference to the list, so failures added to it before invokeSuspend runs are included.
 */
package app.data.notification;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.exception.CompositeException;
import kotlin.ResultKt;

@DebugMetadata(c = "io.dorvodex.notification.data.sources.impl.DefaultNotificationDataSource$markRead$3", f = "DefaultNotificationDataSource.kt", l = {}, m = "invokeSuspend")
public final class MarkReadFailureCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final List<Throwable> $errors;

    public MarkReadFailureCheck(List<Throwable> list, Continuation<? super MarkReadFailureCheck> continuation) {
        super(3, (Continuation) continuation);
        this.$errors = list;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // Each call makes a fresh instance that shares the same list and runs it at once. The
        // collector and error arguments are ignored, so the outcome depends only on the list.
        return new MarkReadFailureCheck(this.$errors, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resumption result is rethrown first, before the list is
        // checked.
        ResultKt.throwOnFailure(result);
        // Rethrows every collected failure at once
        if (!this.$errors.isEmpty()) {
            throw new CompositeException(this.$errors);
        }
        return Unit.INSTANCE;
    }
}
