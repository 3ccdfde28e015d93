/*
 * Unlike OpenCV's BaseLoaderCallback, onManagerConnected here logs the failure line for every
 * status, SUCCESS included, and shows nothing. OpenCV's class does nothing on SUCCESS, and on a
 * failed status it also shows an error dialog whose button finishes the activity.
 */
package org.opencv.android;

import android.content.Context;
import android.util.Log;

/** Stand-in for OpenCV 4.8's BaseLoaderCallback (gone from the 4.9.0 AAR): the library is bundled, no manager app, so only the load report is kept. */
public abstract class BaseLoaderCallback {
    public static final int SUCCESS = 0;
    public static final int INIT_FAILED = 0xFF;
    protected final Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    /** Called with SUCCESS once the library is loaded; any other status is a failed load. */
    public void onManagerConnected(int status) {
        Log.e("OpenCVLoader/BaseLoaderCallback", "OpenCV loading failed, status " + status);
    }
}
