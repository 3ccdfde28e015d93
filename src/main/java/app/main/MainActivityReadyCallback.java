/*
 * Called on the generated component once the activity's context is available.
 */
package app.main;

public interface MainActivityReadyCallback {
    void onContextReady();
}
