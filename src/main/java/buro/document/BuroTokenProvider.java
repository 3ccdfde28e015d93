/*
 * Supplies a String token through a Kotlin suspend function's continuation.
 */
package buro.document;

import kotlin.coroutines.Continuation;

public interface BuroTokenProvider {
    Object getToken(Continuation<? super String> continuation);
}
