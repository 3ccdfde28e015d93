/*
 * Base failure callback, which the other callbacks extend with their success methods.
 */
package app.callback;

public interface ErrorCallback {

    void onError(Throwable e);
}
