/*
 * Hilt entry point whose single method injects the UploadDocumentFragment.
 */
package app.upload.ui;

public interface UploadDocumentEntryPoint {

    void injectUploadDocumentFragment();
}
