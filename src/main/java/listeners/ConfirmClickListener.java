/*
 * Turns a click on the processing screen's confirm button into one call on the fragment's scan
 * host.
 */
package listeners;

import android.view.View;

import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment;

/**
 * Confirm on the document scanner's processing screen: the scan host compresses the page and its
 * cropped and transformed bitmaps into the scan's result. kind 2 is the only kind.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ImageProcessingFragment fragment;
    public final int kind;

    public ConfirmClickListener(ImageProcessingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // getScanView() is read on each click, so whichever host is current then does the
        // processing; the clicked view is not used.
        fragment.getScanView().processScannedImage();
    }
}
