/*
 * Callback contract for the scan surface, with paired show and hide calls for the progress bar and
 * the flash button, and separate flash icon states.
 */
package app.scan;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

/** The scan surface's listener (the library's ScanSurfaceListener): errors, progress, flash, and refreshSurface when a picture was taken. */
public interface ScanCallback {
    void onError(DocumentScannerErrorModel error);
    void hideProgressBar();
    void showProgressBar();
    void showFlashButton();
    void hideFlashButton();
    void setFlashOnIcon();
    void setFlashOffIcon();
    void refreshSurface();
}
