package buro.document;

import coroutines.Continuation;

/**
 * Supplies a token string asynchronously through a continuation.
 */
public interface BuroTokenProvider {
    Object getToken(Continuation<? super String> continuation);
}
