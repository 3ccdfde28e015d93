/*
 * Select clause whose value is a flow state. It carries a registration block, a result-processing
 * function and a cancellation factory from the caller, and each getter returns the field set once
 * in the constructor.
 */
package coroutines;

import app.flow.FlowState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SelectClauseImpl<Q> implements SelectClause<Q> {

    public final Object value;
    public final Function3<Object, CancellableContinuation<?>, Object, Unit> block;
    public final Function3<Object, Object, Object, Object> processResult;
    public final Function3<CancellableContinuation<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;

    public SelectClauseImpl(FlowState state, Function3 block, Function3 processResult, OnCancellationFactory onCancellation) {
        this.value = state;
        this.block = block;
        this.processResult = processResult;
        // The factory is cast through raw Function3 into the typed field. Because generic types
        // are erased, only the Function3 check happens at runtime: a non-null factory that does
        // not implement Function3 throws ClassCastException here, and null passes through
        // unchanged.
        this.onCancellation = (Function3<CancellableContinuation<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onCancellation;
    }

    @Override
    public final Function3<Object, CancellableContinuation<?>, Object, Unit> getBlock() {
        return this.block;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Function3<CancellableContinuation<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation() {
        return this.onCancellation;
    }

    @Override
    public final Function3<Object, Object, Object, Object> getProcessResult() {
        return this.processResult;
    }
}
