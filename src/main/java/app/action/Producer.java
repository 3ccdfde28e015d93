/*
 * Contract that takes a Kotlin coroutine continuation and returns an untyped Object.
 */
package app.action;

import kotlin.coroutines.Continuation;

public interface Producer {
   Object produce(Continuation input);
}
