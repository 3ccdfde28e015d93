/*
 * Thread factory that wraps each runnable in a WrappedRunnable with argument 3, then lets the
 * delegate factory create the thread.
 */
package app.auth2;

import java.util.concurrent.ThreadFactory;

import runnables.WrappedRunnable;

public final class PriorityThreadFactory implements ThreadFactory {
	public final ThreadFactory delegate;

	public PriorityThreadFactory(ThreadFactory threadFactory) {
		this.delegate = threadFactory;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 3);
		return this.delegate.newThread(wrappedRunnable);
	}
}
