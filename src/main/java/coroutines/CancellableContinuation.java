/*
 * Continuation that exposes its coroutine context, a direct resumeWith, and the separate tryResume
 * and completeResume calls.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation<R> {

    void completeResume(Object token);

    CoroutineContext getContext();

    void resumeWith(Result result);

    boolean tryResume(Object r, Object twinFragment);
}
