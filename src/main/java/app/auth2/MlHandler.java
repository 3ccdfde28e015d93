/*
 * Lazily creates one process-wide background HandlerThread and exposes a handler bound to its
 * Looper. submit runs a Callable on that thread and returns the Task of a TaskCompletionSource
 * that the posted TaskRunnable completes.
 */
package app.auth2;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import handlers.LooperHandler;
import runnables.TaskRunnable;

public final class MlHandler {
	public static MlHandler instance;
	public static final Object lock = new Object();
	public final LooperHandler handler;

	public static Task submit(Callable callable) {
		TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		MainThreadExecutor.INSTANCE.execute(new TaskRunnable(7, callable, taskCompletionSource));
		return taskCompletionSource.getTask();
	}

	public MlHandler(Looper looper) {
		this.handler = new LooperHandler(looper);
	}

	public static MlHandler getInstance() {
		synchronized (lock) {
			if (instance == null) {
				HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
				// The thread is started before getLooper is called, because getLooper returns null
				// for a thread that is not alive.
				handlerThread.start();
				instance = new MlHandler(handlerThread.getLooper());
			}
		}
		return instance;
	}
}
