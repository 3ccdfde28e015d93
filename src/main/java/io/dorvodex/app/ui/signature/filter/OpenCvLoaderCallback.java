/*
 * OpenCV loader callback that logs a success message when the manager reports status 0 and leaves
 * every other status to BaseLoaderCallback's own handling.
 */
package io.dorvodex.app.ui.signature.filter;

import android.content.Context;

import logging.AppLog;

import org.opencv.android.BaseLoaderCallback;

public final class OpenCvLoaderCallback extends BaseLoaderCallback {
    public OpenCvLoaderCallback(Context context) {
        super(context);
    }

    @Override // opencv.BaseLoaderCallback
    public final void onManagerConnected(int i) {
        if (i == 0) {
            AppLog.tree.info("OpenCV loaded successfully");
        } else {
            super.onManagerConnected(i);
        }
    }
}
