/*
 * Contract for a select clause: the value it carries, the block that registers it with a
 * continuation, a nullable cancellation-handler factory, and a result-processing function.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public interface SelectState {

    Function3<Object, CancellableContinuation<?>, Object, Unit> getBlock();

    Object getValue();

    Function3<CancellableContinuation<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation();

    Function3<Object, Object, Object, Object> getProcessResult();
}
