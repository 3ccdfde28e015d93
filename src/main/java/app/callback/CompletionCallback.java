/*
 * Callback for work that finishes without a value, or fails through onError.
 */
package app.callback;

public interface CompletionCallback extends ErrorCallback{

    void onComplete();
}
