package app.interaction;

import app.ui.intent.BuroBundlesIntent;

import jt.l_2;

import nt.d_2;

/**
 * Suspending action run for a bundles intent; the continuation receives the result when the action
 * resumes.
 */
public interface SuspendAction {

	Object perform(BuroBundlesIntent intent, d_2<? super l_2> continuation) throws Throwable;
}
