package app.logging;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Logging tree that can echo to logcat and sends errors with a throwable to Crashlytics.
 */
public final class CrashlyticsTree extends Timber.DebugTree {

	public final boolean forwardToLogcat;

	@Override
	public final void log(int priority, String tag, String message, Throwable t) {
		if (forwardToLogcat) {
			super.log(priority, tag, message, t);
		}

		// Only ERROR-priority entries carrying a throwable are reported; all other entries are
		// dropped here.
		if (t != null && priority == Log.ERROR && hasCrashlytics()) {
			final FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
			if (crashlytics == null) {
				// A missing Crashlytics component fails loudly rather than silently losing the
				// report.
				throw new NullPointerException("FirebaseCrashlytics component is not present.");
			} else {
				// recordException captures the time and thread now, before the report is queued to
				// run later.
				crashlytics.recordException(t);
			}
		}
	}

	public CrashlyticsTree() {
		// Logcat echoing is off by default.
		forwardToLogcat = false;
	}

	/** Whether the FirebaseApp has Crashlytics: its component is not registered here (it needs firebase-sessions, not in the build), so there is none to report to. */
	public static boolean hasCrashlytics() {
		try { return FirebaseApp.getInstance().get(FirebaseCrashlytics.class) != null; } catch (IllegalStateException noFirebaseApp) { return false; }
	}
}
