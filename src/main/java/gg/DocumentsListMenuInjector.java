/*
 * Injection hook that the dialog fragment base class calls once.
 */
package gg;

public interface DocumentsListMenuInjector {
    void injectDocumentsListMenuFragment();
}
