/*
 * Immutable holder for a millisecond count that is passed to ContinuationState and ResumeRunnable.
 */
package coroutines;

public final class TimeoutDuration {

    public final long millis;

    public TimeoutDuration(long millis) {
        this.millis = millis;
    }

}
