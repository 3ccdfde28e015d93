package io.dorvodex.app.ui.signature.scan;

import android.content.Context;

import app.binding.RenneNorFragmentBinding;

/**
 * Reacts to the OpenCV load result by enabling the camera view when loading succeeds.
 */
public final class OpenCvLoaderCallback extends pw.b_2 {
    public final RenneNorFragment fragment;

    public OpenCvLoaderCallback(RenneNorFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void b(int status) {
        // Status 0 means the library loaded; any other status is passed on to the base handling.
        if (status == 0) {
            pw.c_2 cameraView = ((RenneNorFragmentBinding) fragment.binding).cameraView;
            synchronized (cameraView.e) {
                cameraView.K = true;
                cameraView.b();
            }
        } else {
            super.b(status);
        }
    }
}
