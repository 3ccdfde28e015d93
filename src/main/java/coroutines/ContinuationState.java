/*
 * Select state whose value is a timeout duration and whose registration block is given by the
 * caller. It registers no cancellation handler, and its result processing is the shared no-op
 * block.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ContinuationState implements SelectState {

    public final Object value;
    public final Function3<Object, CancellableContinuation<?>, Object, Unit> block;
    /**
     * Always null, so callers of getOnCancellation must handle a missing handler.
     */
    public final Function3<CancellableContinuation<?>, Object, Object, Function1<Throwable, Unit>> onCancellation = null;
    /**
     * The shared no-op block returns null for any three arguments, so processing this state's
     * result always yields null.
     */
    public final Function3<Object, Object, Object, Object> processResult = SelectConstants.NULL_BLOCK;

    public ContinuationState(TimeoutDuration value, Function3 block) {
        this.value = value;
        this.block = block;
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
