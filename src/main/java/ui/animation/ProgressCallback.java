/*
 * Receives progress updates: a state, the animation fraction and a from-start flag.
 */
package ui.animation;

public interface ProgressCallback<S> {
    void onProgress(S state, float animationFraction, boolean fromStart);
}
