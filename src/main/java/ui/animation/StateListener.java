/*
 * Start and end notifications; the type parameter S appears in neither method.
 */
package ui.animation;

public interface StateListener<S> {
    void onStart();

    void onEnd();
}
