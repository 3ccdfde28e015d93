/*
 * Shows a black-and-white rendering of a decoded image, recomputed with OpenCV whenever the image,
 * brightness or contrast changes. setImageURI decodes the file into sourceBitmap and a mutable
 * copy. applyFilters rebuilds that copy from the unchanged source on each call, so repeated slider
 * moves never compound. Contrast, brightness and the URI travel in SavedState, and on restore the
 * image is decoded again and filtered with the restored values.
 */
package io.dorvodex.app.ui.signature.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import org.opencv.core.Size;

public final class OpenCvImageView extends AppCompatImageView {
    /**
     * Additive offset for the scaling step, starting at 0 so an untouched slider adds nothing.
     */
    public double brightness;
    public Bitmap filteredBitmap;
    public Bitmap sourceBitmap;
    public Uri sourceUri;
    /**
     * Working matrices kept as fields and overwritten by each applyFilters call instead of being
     * created per call.
     */
    public final Mat sourceMat = new Mat();
    public final Mat resultMat = new Mat();
    /**
     * Multiplier for the scaling step; 1.0 leaves pixel values unchanged.
     */
    public double contrast = 1.0;

    public OpenCvImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setImageURI(Uri uri) {
        sourceUri = uri;
        Bitmap decoded;
        if (uri != null) {
            try {
                // toFile accepts only file-scheme URIs; any other scheme, or a failed decode, is
                // logged and leaves the image unset.
                decoded = BitmapFactory.decodeFile(androidx.core.net.UriKt.toFile(uri).getPath());
            } catch (Exception e) {
                timber.log.Timber.d(e);
                decoded = null;
            }
        } else {
            decoded = null;
        }
        sourceBitmap = decoded;
        // A mutable copy with the source's config and size gives matToBitmap a target it can write
        // into, while sourceBitmap stays unfiltered for the next pass.
        filteredBitmap = decoded != null ? decoded.copy(decoded.getConfig(), true) : null;
        applyFilters();
    }

    public final void applyFilters() {
        Bitmap bitmap = sourceBitmap;
        if (bitmap == null) return; // nothing decoded: keep the view as it is
        Mat source = this.sourceMat;
        // Each pass starts again from the original bitmap, so the result depends only on the
        // current contrast and brightness.
        Utils.bitmapToMat(bitmap, source);
        Mat result = this.resultMat;
        // The remaining steps work on a single-channel gray image held in resultMat.
        Imgproc.cvtColor(source, result, Imgproc.COLOR_RGBA2GRAY);
        // contrast scales the pixels, brightness is added as an offset
        Core.convertScaleAbs(result, result, contrast, brightness);
        // A 5x5 box blur smooths stray pixels before the threshold, so small specks do not survive
        // as isolated dots.
        Imgproc.blur(result, result, new Size(5.0, 5.0));
        // Cuts the gray image at 128, with 255 as the high value, leaving two output levels.
        Imgproc.threshold(result, result, 128.0, 255.0, 0);
        // sourceMat is reused as the output of the final conversion and is what matToBitmap copies
        // into filteredBitmap next.
        Imgproc.cvtColor(result, source, 9);
        Utils.matToBitmap(source, filteredBitmap);
        super.setImageBitmap(filteredBitmap);
    }

    public final Bitmap getFilteredBitmap() {
        return filteredBitmap;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState savedState;
        // Only a SavedState produced by onSaveInstanceState is restored; any other state object
        // leaves the view as it is.
        if (state instanceof SavedState) {
            savedState = (SavedState) state;
        } else {
            savedState = null;
        }
        if (savedState != null) {
            super.onRestoreInstanceState(savedState.superState);
            contrast = savedState.contrast;
            brightness = savedState.brightness;
            // Contrast and brightness are set before the image reloads, so the reload filters with
            // the restored values.
            setImageURI(savedState.uri);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), contrast, brightness, sourceUri);
    }

    /**
     * The float slider value is widened to double and the image is filtered again at once.
     */
    public final void setBrightness(float brightness) {
        this.brightness = brightness;
        applyFilters();
    }

    public final void setContrast(float contrast) {
        this.contrast = contrast;
        applyFilters();
    }

    public static final class SavedState extends View.BaseSavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator();
        public final Parcelable superState;
        public final double contrast;
        public final double brightness;
        public final Uri uri;

        public SavedState(Parcelable superState, double contrast, double brightness, Uri uri) {
            super(superState);
            this.superState = superState;
            this.contrast = contrast;
            this.brightness = brightness;
            this.uri = uri;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Field order here must match the reads in createFromParcel: super state, contrast,
            // brightness, then URI.
            out.writeParcelable(superState, flags);
            out.writeDouble(contrast);
            out.writeDouble(brightness);
            out.writeParcelable(uri, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates the arguments left to right, so the reads follow the order
                // writeToParcel used.
                return new SavedState(parcel.readParcelable(SavedState.class.getClassLoader()), parcel.readDouble(),
                        parcel.readDouble(), (Uri) parcel.readParcelable(SavedState.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new SavedState[size];
            }
        }
    }
}
