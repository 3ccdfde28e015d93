/*
 * A producer contract visible from Java; a suspended result reaches the caller later through the
 * passed continuation.
 */
package app.action;

import kotlin.coroutines.Continuation;

/**
 * A source whose value is produced on demand by a suspending call (seen from Java: it takes the
 * continuation and returns the value or COROUTINE_SUSPENDED).
 */
public interface Source {
    Object produce(Continuation continuation);
}
