/*
 * Narrower than ScanCallback: it has no flash handling, and a taken picture starts cropping.
 */
package app.scanview;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

/** The camera screen as the scan surface's callbacks (ScannerViewBinder) reach it: errors, progress, a picture taken. */
public interface ScanView {
    void onError(DocumentScannerErrorModel model);
    void hideProgressBar();
    void showProgressBar();
    void startImageCropping();
}
