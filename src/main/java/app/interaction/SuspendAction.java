/*
 * Declares a suspending action that handles a BuroBundlesIntent through a Kotlin coroutine
 * continuation.
 */
package app.interaction;

import app.ui.intent.BuroBundlesIntent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendAction {

	Object perform(BuroBundlesIntent intent, Continuation<? super Unit> continuation) throws Throwable;
}
