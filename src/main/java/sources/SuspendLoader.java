/*
 * A suspend-style call seen from Java: fetch takes the Continuation that a Kotlin suspend call
 * carries.
 */
package sources;

import kotlin.coroutines.Continuation;

/**
 * Loads what the given uri names, as a suspend call (RalviRia's delegate).
 */
public interface SuspendLoader {
    Object fetch(String uri, Continuation continuation);
}
