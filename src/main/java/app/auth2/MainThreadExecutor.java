/*
 * Executor that posts every runnable to the shared MLHandler background thread.
 */
package app.auth2;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
	INSTANCE;

	@Override
	public final void execute(Runnable runnable) {
		MlHandler.getInstance().handler.post(runnable);
	}
}
