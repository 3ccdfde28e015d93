package app.loader;

/**
 * Fetches an object for the given string and [ResourceParameter].
 */
public interface ResourceLoader {
    /**
     * Implementations decide how the string and parameter select the object that is returned.
     */
    Object fetch(String str, ResourceParameter parameter);
}
