/*
 * The contract shared between the scanner host and its screens. The setters and getters carry the
 * image from step to step, and the step methods move the flow along.
 */
package scan;

import android.graphics.Bitmap;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

import java.io.File;

/**
 * The scan host (ScannerActivity) as the scan screens see it: the picture being scanned and its
 * cropped and transformed bitmaps, and the steps crop, process, confirm and finish.
 */
public interface ScanView {
    boolean isEnabled();
    void setOriginalImageFile(File file);
    File getOriginalImageFile();
    void setCroppedBitmap(Bitmap bitmap);
    Bitmap getCroppedBitmap();
    void setTransformedBitmap(Bitmap bitmap);
    Bitmap getTransformedBitmap();
    void setupOutputFile();
    void openCrop();
    void processScannedImage();
    void openProcess();
    void onError(DocumentScannerErrorModel error);
    void popBackStack();
    void onResultConfirmed();
    void finishWithResult();
    /**
     * Lets a screen post work back to the UI thread.
     */
    void runOnUiThread(Runnable action);
}
