package app.logging;

import android.util.Log;

import b9.f;

import o9.d_2;

import s9.h_2;
import s9.o_2;
import s9.q_2;

import vw.a_2;

/**
 * Logging tree that can echo to logcat and sends errors with a throwable to Crashlytics.
 */
public final class CrashlyticsTree extends a_2.a_3 {

	public final boolean forwardToLogcat;

	@Override
	public final void h(int priority, String tag, String message, Throwable t) {
		if (forwardToLogcat) {
			super.h(priority, tag, message, t);
		}

		// Only ERROR-priority entries carrying a throwable are reported; all other entries are
		// dropped here.
		if (t != null && priority == Log.ERROR) {
			final d_2 crashlytics = f.d().b(d_2.class);
			if (crashlytics == null) {
				// A missing Crashlytics component fails loudly rather than silently losing the
				// report.
				throw new NullPointerException("FirebaseCrashlytics component is not present.");
			} else {
				final o_2 crashlyticsCore = crashlytics.a.g;
				final Thread origThread = Thread.currentThread();
				final long now = System.currentTimeMillis();
				// The time and thread are captured now, before the report is queued to run later.
				crashlyticsCore.e.a(new h_2(new q_2(crashlyticsCore, now, t, origThread)));
			}
		}
	}

	public CrashlyticsTree() {
		// Logcat echoing is off by default.
		forwardToLogcat = false;
	}
}
