/*
 * Process-wide holder for a component registry. getInstance fails until instance is assigned, and
 * get resolves components only while this object is still the current instance.
 */
package app.auth2;

import common.Checks;
import components.ComponentRegistry;

public final class MlKitContext {
	public static MlKitContext instance;
	public static final Object lock = new Object();

	public ComponentRegistry container;

	public static MlKitContext getInstance() {
		synchronized (lock) {
			Checks.checkState(instance != null, "MlKitContext has not been initialized");
			MlKitContext mlKitContext = instance;
			Checks.checkNotNull(mlKitContext);
			return mlKitContext;
		}
	}

	/**
	 * Throws if this context has been replaced, or if no container has been set.
	 */
	public final <T> T get(Class<T> cls) {
		Checks.checkState(instance == this, "MlKitContext has been deleted");
		Checks.checkNotNull(this.container);
		return (T) this.container.get(cls);
	}
}
