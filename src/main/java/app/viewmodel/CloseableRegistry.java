/*
 * Calls onCleared on every listener in its set when closed, after checking that the caller is on
 * the main thread.
 */
package app.viewmodel;

import android.os.Looper;

import listeners.ClearedListener;
import retained.ClearedLifecycle;
import util.ArrayHelper;

import java.util.HashSet;

/**
 * Notifies the registered listeners when closed; must be called on the main thread.
 */
public final class CloseableRegistry implements ClearedLifecycle {

	public final HashSet closeables = new HashSet();

	public final void close() {
		// Caches the main thread lazily in a shared static, then compares threads by identity.
		if (ArrayHelper.mainThread == null) {
			ArrayHelper.mainThread = Looper.getMainLooper().getThread();
		}
		if (Thread.currentThread() != ArrayHelper.mainThread) {
			throw new IllegalStateException("Must be called on the Main thread.");
		}
		// HashSet order is unspecified, so listeners must not rely on the order of calls.
		for (ClearedListener listener : (HashSet<ClearedListener>) closeables) {
			listener.onCleared();
		}
	}
}
