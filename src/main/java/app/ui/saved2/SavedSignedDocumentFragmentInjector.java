/*
 * Entry point that a fragment's component implements. BaseFragment casts its generated component
 * to this type and calls the method once, on first attach.
 */
package app.ui.saved2;

public interface SavedSignedDocumentFragmentInjector {

    void injectSavedSignedDocumentFragment();
}
