/*
 * Called on the generated component to inject the multipurpose dialog fragment.
 */
package app.dialog2;

public interface Injectable {
    void injectMultiPurposeDialogFragment();
}
