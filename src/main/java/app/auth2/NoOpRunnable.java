/*
 * Runnable whose run does nothing, shared through one static instance.
 */
package app.auth2;

public final class NoOpRunnable implements Runnable {
	public static final NoOpRunnable INSTANCE_RUNNABLE = new NoOpRunnable();

	@Override
	public final void run() {
	}
}
