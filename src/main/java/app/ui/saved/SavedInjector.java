/*
 * Injection hook that the fragment base class calls once.
 */
package app.ui.saved;

public interface SavedInjector {
    void injectSavedFragment();
}
