/*
 * Conversion that produces a Serializable and takes a Kotlin Continuation, the shape a suspend
 * function has when called from Java.
 */
package converter;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface SerializableConverter {
    Serializable convert(Continuation continuation) throws Throwable;
}
