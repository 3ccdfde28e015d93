package coroutines;

import continuations.CoroutineContext;

import resumption.ResumeResult;

/**
 * Continuation operations used by select clauses and ResumeRunnable.
 */
public interface CancellableContinuation<R> {

    void completeResume(Object token);

    CoroutineContext getContext();

    void resumeWith(ResumeResult result);

    boolean tryResume(Object r, Object twinFragment);
}
