/*
 * Phantom reference to a ReferenceTracker, enqueued on the given queue once the tracker becomes
 * phantom reachable; it carries a set and a no-op cleanup action.
 */
package app.auth2;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
	public final Set referenceSet;
	public final Runnable cleanupAction;

	public CleanupReference(ReferenceTracker referenceTracker, ReferenceQueue referenceQueue, Set set) {
		super(referenceTracker, referenceQueue);
		NoOpRunnable noOpRunnable = NoOpRunnable.INSTANCE_RUNNABLE;
		this.referenceSet = set;
		this.cleanupAction = noOpRunnable;
	}
}
