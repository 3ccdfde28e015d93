/*
 * Thread factory that wraps each task in a TrackingRunnable and lets the default JDK factory
 * create the thread, so threads are non-daemon with normal priority.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import runnables.TrackingRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TrackingRunnable trackingRunnable = new TrackingRunnable(runnable);
        Thread thread = this.defaultFactory.newThread(trackingRunnable);
        // Replaces the default "pool-N-thread-M" name, so every thread from one factory carries
        // the same name.
        thread.setName(this.threadName);
        return thread;
    }
}
