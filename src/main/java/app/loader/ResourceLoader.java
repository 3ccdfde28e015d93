package app.loader;

import kotlin.coroutines.Continuation;

/**
 * Fetches an object for the given string and [ResourceParameter].
 */
public interface ResourceLoader {
    /**
     * Implementations decide how the string and parameter select the object that is returned.
     */
    Object fetch(String str, Continuation parameter);
}
