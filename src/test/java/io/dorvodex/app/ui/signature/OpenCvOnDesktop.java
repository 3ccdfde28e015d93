/*
 * Lets OpenCV code run in Robolectric unit tests. The two conversions mirror each other:
 * bitmapToMat gives a 4-channel Mat in R, G, B, A byte order, and matToBitmap reads that same
 * order back, so a round trip keeps every pixel.
 */
package io.dorvodex.app.ui.signature;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test support for OpenCV under Robolectric: {@link #load()} loads the desktop natives of org.openpnp:opencv
 * (the same 4.9.0 library as the AAR) into the sandbox, and as a shadow of OpenCV's Android {@link Utils} it
 * copies between Bitmap and Mat in Java, where the AAR calls natives that exist only in its Android build.
 * Use with {@code @Config(shadows = OpenCvOnDesktop.class, instrumentedPackages = "org.opencv.android")}.
 */
@Implements(Utils.class)
public class OpenCvOnDesktop {
    public static void load() {
        nu.pattern.OpenCV.loadLocally();
    }

    @Implementation
    public static void bitmapToMat(Bitmap bitmap, Mat mat, boolean unPremultiplyAlpha) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        // Each ARGB int is split into R, G, B, A bytes in that order. For example, 0x80FF0000
        // becomes 255, 0, 0, 128.
        for (int i = 0; i < argb.length; i++) {
            rgba[4 * i] = (byte) (argb[i] >> 16);
            rgba[4 * i + 1] = (byte) (argb[i] >> 8);
            rgba[4 * i + 2] = (byte) argb[i];
            rgba[4 * i + 3] = (byte) (argb[i] >>> 24);
        }
        // create resizes the Mat to h rows by w columns first. The array then has exactly rows ×
        // cols × 4 bytes, so put from (0, 0) fills the whole Mat row by row.
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    @Implementation
    public static void matToBitmap(Mat mat, Bitmap bitmap, boolean premultiplyAlpha) {
        Mat rgba = new Mat();
        // Gray and RGB mats are widened to RGBA, so a thresholded gray 0 becomes (0, 0, 0, 255).
        // Any other channel count is copied as it is and is read as four channels.
        if (mat.channels() == 1) Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        else if (mat.channels() == 3) Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        else mat.copyTo(rgba);
        int w = rgba.cols(), h = rgba.rows();
        byte[] bytes = new byte[w * h * 4];
        rgba.get(0, 0, bytes);
        rgba.release();
        int[] argb = new int[w * h];
        for (int i = 0; i < argb.length; i++) {
            // The & 255 turns each signed byte into 0..255 before the shift. For example, bytes
            // 255, 255, 255, 255 give 0xFFFFFFFF.
            argb[i] = (bytes[4 * i + 3] & 255) << 24 | (bytes[4 * i] & 255) << 16 | (bytes[4 * i + 1] & 255) << 8 | (bytes[4 * i + 2] & 255);
        }
        // Writes w × h pixels from the top-left corner, so the target bitmap must be at least the
        // Mat's size.
        bitmap.setPixels(argb, 0, w, 0, 0, w, h);
    }
}
