/*
 * Runnable that, when run, tries to resume the stored continuation with the stored timeout
 * duration and passes Unit as the second tryResume argument.
 */
package coroutines;

import kotlin.Unit;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final TimeoutDuration result;

    public ResumeRunnable(CancellableContinuation cancellableContinuation, TimeoutDuration duration) {
        this.continuation = cancellableContinuation;
        this.result = duration;
    }

    @Override
    public final void run() {
        TimeoutDuration duration = this.result;
        Unit unit = Unit.INSTANCE;
        this.continuation.tryResume(duration, unit);
    }
}
