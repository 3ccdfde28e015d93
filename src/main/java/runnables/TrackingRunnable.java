/*
 * Delegates run to the wrapped task unchanged, adding no behaviour of its own.
 */
package runnables;

/** Runs the wrapped task on the thread it is given to (app.thread.NamedThreadFactory). */
public final class TrackingRunnable implements Runnable {
    public final Runnable task;

    public TrackingRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Exceptions from the task propagate to the running thread.
        task.run();
    }
}
