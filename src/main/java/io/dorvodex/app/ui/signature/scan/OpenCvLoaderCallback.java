/*
 * Reacts to the outcome of loading the OpenCV library for the scan fragment: on success it starts
 * the camera preview, otherwise the base callback handles the status.
 */
package io.dorvodex.app.ui.signature.scan;

import android.content.Context;

import app.binding.RenneNorFragmentBinding;

public final class OpenCvLoaderCallback extends org.opencv.android.BaseLoaderCallback {
    public final RenneNorFragment fragment;

    public OpenCvLoaderCallback(RenneNorFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onManagerConnected(int status) {
        // onResume passes 0 when the packaged library loaded.
        if (status == 0) {
            org.opencv.android.CameraBridgeViewBase cameraView = ((RenneNorFragmentBinding) fragment.binding).cameraView;
            cameraView.enableView();
        } else {
            super.onManagerConnected(status);
        }
    }
}
